// Stands in for a measurement feature-flag holder; with no Phenotype service here its feature stays at its default, off.
package app.measurement;

public final class FlagStatusImpl implements FlagStatus {
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isSupported() {
        return false;
    }
}

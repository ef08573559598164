// Stands in for a measurement feature-flag holder; with no Phenotype service here its feature stays at its default, off.
package app.measurement;

public final class ToggleImpl implements Toggle {
    @Override
    public boolean isEnabled() {
        return false;
    }
}

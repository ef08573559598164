// Stands in for a measurement feature-flag holder; with no Phenotype service here its feature stays at its default, off.
package app.measurement;

public final class FlagSupplierImpl implements FlagSupplier {
    @Override
    public boolean isMutable() {
        return false;
    }
}

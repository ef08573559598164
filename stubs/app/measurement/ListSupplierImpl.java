// Stands in for a measurement feature-flag holder; with no Phenotype service here its feature stays at its default, off.
package app.measurement;

public final class ListSupplierImpl implements ListSupplier {
    @Override
    public boolean isMutable() {
        return false;
    }
}

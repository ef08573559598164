/*
 * Singleton Supplier whose get returns the Suppliers.memoize result built around a
 * FlagSupplierImpl passed through SupplierOfInstance, cast to FlagSupplier.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.SupplierOfInstance;

public final class FlagSupplierHolder implements Supplier {
    public static final FlagSupplierHolder INSTANCE = new FlagSupplierHolder();
    public final Supplier<FlagSupplier> supplier;

    public FlagSupplierHolder() {
        FlagSupplierImpl flagSupplierImpl = new FlagSupplierImpl();
        this.supplier = Suppliers.memoize(new SupplierOfInstance(flagSupplierImpl));
    }

    @Override
    public final Object get() {
        return (FlagSupplier) this.supplier.get();
    }
}

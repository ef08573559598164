/*
 * Singleton Supplier whose get returns the Suppliers.memoize result built around a
 * ListSupplierImpl passed through SupplierOfInstance, cast to ListSupplier.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.SupplierOfInstance;

public final class ListSupplierHolder implements Supplier {
    public static final ListSupplierHolder INSTANCE = new ListSupplierHolder();
    public final Supplier<ListSupplier> supplier;

    public ListSupplierHolder() {
        ListSupplierImpl listSupplierImpl = new ListSupplierImpl();
        this.supplier = Suppliers.memoize(new SupplierOfInstance(listSupplierImpl));
    }

    @Override
    public final Object get() {
        return (ListSupplier) this.supplier.get();
    }
}

/*
 * Shared instance whose get returns the value of a supplier built once in the constructor. That
 * supplier wraps a FlagEnabledImpl in SupplierOfInstance and Suppliers.memoize.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.SupplierOfInstance;

public final class LazyConfigSupplier implements Supplier {
    public static final LazyConfigSupplier instance = new LazyConfigSupplier();
    public final Supplier<FlagEnabled> supplier;

    public LazyConfigSupplier() {
        this.supplier = Suppliers.memoize(new SupplierOfInstance(new FlagEnabledImpl()));
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}

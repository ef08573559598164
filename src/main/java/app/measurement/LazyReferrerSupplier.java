package app.measurement;

import com.google.android.gms.internal.measurement.SupplierOfInstance;

/**
 * Shared instance whose get returns the value of a supplier built once in the constructor. That
 * supplier wraps an InternalLimitsFlag in SupplierOfInstance and Suppliers.memoize.
 */
public final class LazyReferrerSupplier implements Supplier {
    public static final LazyReferrerSupplier INSTANCE = new LazyReferrerSupplier();

    public final Supplier<FlagValue> supplier;

    public LazyReferrerSupplier() {
        this.supplier = Suppliers.memoize(new SupplierOfInstance<FlagValue>(new InternalLimitsFlag()));
    }

    @Override
    public final Object get() {
        return supplier.get();
    }
}

package app.measurement;

import com.google.android.gms.internal.measurement.SupplierOfInstance;

/**
 * Shared instance whose get returns the value of a supplier built once in the constructor. That
 * supplier wraps a FlagStatusImpl in SupplierOfInstance and Suppliers.memoize.
 */
public final class LazyFlagsSupplier implements Supplier<FlagStatus> {
    public static final LazyFlagsSupplier INSTANCE = new LazyFlagsSupplier();

    public final Supplier<FlagStatus> supplier;

    public LazyFlagsSupplier() {
        this.supplier = Suppliers.memoize(new SupplierOfInstance<FlagStatus>(new FlagStatusImpl()));
    }

    @Override
    public final FlagStatus get() {
        return supplier.get();
    }
}

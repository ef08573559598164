/*
 * Follows the same memoized-delegate pattern over one AndroidIdDeleteFlag, but get() returns it
 * typed as Object because the class implements the raw Supplier type.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.SupplierOfInstance;

public final class DescriptorSupplier implements Supplier {
    public static final DescriptorSupplier INSTANCE = new DescriptorSupplier();
    public final Supplier<BooleanFlagSupplier> delegate;

    public DescriptorSupplier() {
        this.delegate = Suppliers.memoize(new SupplierOfInstance(new AndroidIdDeleteFlag()));
    }

    @Override
    public final Object get() {
        return (BooleanFlagSupplier) this.delegate.get();
    }
}

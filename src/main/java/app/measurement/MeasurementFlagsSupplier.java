/*
 * Hands out one ScreenFlags source: the constructor wraps a single ScreenFlagsImpl in
 * Suppliers.memoize, and get() forwards there, so INSTANCE callers share that delegate.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.SupplierOfInstance;

public final class MeasurementFlagsSupplier implements Supplier<ScreenFlags> {
    public static final MeasurementFlagsSupplier INSTANCE = new MeasurementFlagsSupplier();
    public final Supplier<ScreenFlags> delegate;

    public MeasurementFlagsSupplier() {
        this.delegate = Suppliers.memoize(new SupplierOfInstance(new ScreenFlagsImpl()));
    }

    @Override
    public final ScreenFlags get() {
        return this.delegate.get();
    }
}

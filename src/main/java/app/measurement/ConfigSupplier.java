/*
 * Serves a shared ScreenConfig: the constructor wraps one new DelayedReferrerFlags in
 * Suppliers.memoize, and get() forwards to that delegate, so INSTANCE callers all go through it.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.SupplierOfInstance;

public final class ConfigSupplier implements Supplier<ScreenConfig> {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();
    public final Supplier<ScreenConfig> delegate;

    public ConfigSupplier() {
        this.delegate = Suppliers.memoize(new SupplierOfInstance(new DelayedReferrerFlags()));
    }

    @Override
    public final ScreenConfig get() {
        return this.delegate.get();
    }
}

/*
 * Memoized-delegate supplier over one ToggleImpl; because it implements raw Supplier, get() hands
 * the Toggle back typed as Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.SupplierOfInstance;

public final class SimpleConfigSupplier implements Supplier {
    public static final SimpleConfigSupplier INSTANCE = new SimpleConfigSupplier();
    public final Supplier<Toggle> delegate;

    public SimpleConfigSupplier() {
        this.delegate = Suppliers.memoize(new SupplierOfInstance(new ToggleImpl()));
    }

    @Override
    public final Object get() {
        return (Toggle) this.delegate.get();
    }
}

/*
 * Shared instance whose get returns the value of a supplier built once in the constructor. That
 * supplier wraps a DiagnosticsImpl in SupplierOfInstance and Suppliers.memoize.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.SupplierOfInstance;

public final class LazyDiagnosticsSupplier implements Supplier<Diagnostics> {
    public static final LazyDiagnosticsSupplier INSTANCE = new LazyDiagnosticsSupplier();

    public final Supplier<Diagnostics> supplier;

    public LazyDiagnosticsSupplier() {
        this.supplier = Suppliers.memoize(new SupplierOfInstance<Diagnostics>(new DiagnosticsImpl()));
    }

    @Override
    public final Diagnostics get() {
        return supplier.get();
    }
}

// Stands in for the measurement SDK's Suppliers.ofInstance: always supplies the instance it was given.
package com.google.android.gms.internal.measurement;

import app.measurement.Supplier;

public final class SupplierOfInstance<T> implements Supplier<T> {
    private final T instance;

    public SupplierOfInstance(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}

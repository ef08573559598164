// Stands in for the measurement SDK's present Optional.
package com.google.android.gms.internal.measurement;

public final class zzfn<T> extends zzfm<T> {
    private final T value;

    public zzfn(T value) {
        this.value = value;
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public T b() {
        return value;
    }
}

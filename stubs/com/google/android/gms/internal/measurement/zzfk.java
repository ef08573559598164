// Stands in for the measurement SDK's absent Optional.
package com.google.android.gms.internal.measurement;

public final class zzfk extends zzfm<Object> {
    public static final zzfk b = new zzfk();

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public Object b() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}

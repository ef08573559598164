// Stands in for the measurement SDK's Optional: a() says whether a value is present, b() gives it.
package com.google.android.gms.internal.measurement;

public abstract class zzfm<T> {
    public abstract boolean a();

    public abstract T b();
}

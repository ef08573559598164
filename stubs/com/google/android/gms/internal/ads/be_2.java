// Stands in for the shaded Guava FutureCallback.
package com.google.android.gms.internal.ads;

public interface be_2<V> {
    void onSuccess(V result);

    void onFailure(Throwable error);
}

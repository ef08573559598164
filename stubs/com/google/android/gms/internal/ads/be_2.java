// Stands in for the shaded Guava FutureCallback; c/v are its renamed onSuccess/onFailure, each pair joined to the other.
package com.google.android.gms.internal.ads;

public interface be_2<V> {
    default void onSuccess(V result) {
        c(result);
    }

    default void onFailure(Throwable error) {
        v(error);
    }

    default void c(V result) {
        onSuccess(result);
    }

    default void v(Throwable error) {
        onFailure(error);
    }
}

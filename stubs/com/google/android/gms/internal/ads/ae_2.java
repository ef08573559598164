// Stands in for the shaded Guava Futures helpers: immediate values and transforms.
package com.google.android.gms.internal.ads;

import app.ads.AsyncResult;

public final class ae_2 {
    public static AsyncResult p(Object value) {
        zzdyk<Object> future = new zzdyk<>();
        future.set(value);
        return future;
    }
}

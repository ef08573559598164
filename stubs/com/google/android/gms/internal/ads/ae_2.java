// Stands in for the shaded Guava Futures helpers: immediate values and transforms.
package com.google.android.gms.internal.ads;

import app.ads.AsyncResult;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ae_2 {
    public static AsyncResult p(Object value) {
        zzdyk<Object> future = new zzdyk<>();
        future.set(value);
        return future;
    }

    /** Futures.transform: the function's answer on the input's value. */
    public static zzdyk r(ListenableFuture input, zc_2 function, Executor executor) {
        return s(input, value -> p(function.apply(value)), executor);
    }

    /** Futures.transformAsync: the future the function returns on the input's value. */
    public static zzdyk s(ListenableFuture input, td_2 function, Executor executor) {
        zzdyk<Object> out = new zzdyk<>();
        input.addListener(() -> {
            try {
                out.setFuture(function.a(input.get()));
            } catch (ExecutionException e) {
                out.setException(e.getCause());
            } catch (Throwable t) {
                out.setException(t);
            }
        }, executor);
        return out;
    }
}

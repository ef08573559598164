// Stands in for the shaded Guava Futures helpers: immediate values and transforms.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Futures {
    public static ListenableFuture immediateFuture(Object value) {
        FluentFuture<Object> future = new FluentFuture<>();
        future.set(value);
        return future;
    }

    /** Futures.transform: the function's answer on the input's value. */
    public static FluentFuture transform(ListenableFuture input, Function function, Executor executor) {
        return transformAsync(input, value -> immediateFuture(function.apply(value)), executor);
    }

    /** Futures.transformAsync: the future the function returns on the input's value. */
    public static FluentFuture transformAsync(ListenableFuture input, AsyncFunction function, Executor executor) {
        FluentFuture<Object> out = new FluentFuture<>();
        input.addListener(() -> {
            try {
                out.setFuture(function.apply(input.get()));
            } catch (ExecutionException e) {
                out.setException(e.getCause());
            } catch (Throwable t) {
                out.setException(t);
            }
        }, executor);
        return out;
    }
}

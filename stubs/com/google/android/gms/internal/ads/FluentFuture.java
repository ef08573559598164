// Stands in for the shaded Guava FluentFuture: a settable future built on androidx concurrent-futures, with
// FluentFuture's from and transforms.
package com.google.android.gms.internal.ads;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class FluentFuture<V> extends AbstractResolvableFuture<V> {
    public static FluentFuture from(ListenableFuture future) {
        FluentFuture<Object> fluent = new FluentFuture<>();
        fluent.setFuture(future);
        return fluent;
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }

    public FluentFuture transform(Function function, Executor executor) {
        return Futures.transform(this, function, executor);
    }

    public FluentFuture transformAsync(AsyncFunction function, Executor executor) {
        return Futures.transformAsync(this, function, executor);
    }
}

// Stands in for the shaded Guava fluent future: a settable future built on androidx concurrent-futures.
package com.google.android.gms.internal.ads;

import androidx.concurrent.futures.AbstractResolvableFuture;

import app.ads.AdFuture;

import java.util.concurrent.Executor;

public class zzdyk<V> extends AbstractResolvableFuture<V> implements AdFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }

    @Override
    public boolean setFuture(com.google.common.util.concurrent.ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }

    public void j(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}

// Stands in for the shaded Guava catching future: the input's value, or the fallback's answer to a failure of the given type.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public class CatchingFuture<V> extends FluentFuture<V> implements Runnable {
    public final ListenableFuture<V> input;
    public final Class<? extends Throwable> type;
    public final Function fallback;

    public CatchingFuture(ListenableFuture<V> input, Class<? extends Throwable> type, Function fallback) {
        this.input = input;
        this.type = type;
        this.fallback = fallback;
    }

    public void run() {
        try {
            set(input.get());
        } catch (ExecutionException e) {
            if (type.isInstance(e.getCause())) {
                try {
                    set((V) fallback.apply(e.getCause()));
                } catch (Throwable t) {
                    setException(t);
                }
            } else {
                setException(e.getCause());
            }
        } catch (Throwable t) {
            setException(t);
        }
    }
}

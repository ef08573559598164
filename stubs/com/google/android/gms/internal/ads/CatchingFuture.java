// Stands in for the shaded Guava catching future: the input's value, or the fallback's answer to a failure of the given type.
package com.google.android.gms.internal.ads;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public class CatchingFuture<V> extends AbstractFuture<V> implements Runnable {
    public final ListenableFuture<V> input;
    public final Class<? extends Throwable> type;
    public final Function fallback;

    public CatchingFuture(ListenableFuture<V> input, Class<? extends Throwable> type, Function fallback) {
        this.input = input;
        this.type = type;
        this.fallback = fallback;
    }

    /** Public, so that a rejected execution of this future's listener can fail it. */
    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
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

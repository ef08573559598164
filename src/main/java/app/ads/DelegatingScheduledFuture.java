/*
 * Combines two futures, answering cancellation, delay and ordering queries across them: the
 * ListenableFuture is wrapped through ForwardingFuture, while getDelay and compareTo are answered
 * by the separate ScheduledFuture.
 */
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture<V> extends ForwardingFuture<V> implements ScheduledFuture<V> {

    public final ScheduledFuture<?> delegate;
    public DelegatingScheduledFuture(ListenableFuture<V> future, ScheduledFuture<?> scheduledFuture) {
        super(future);
        this.delegate = scheduledFuture;
    }

    @Override
    public final boolean cancel(boolean z) {
        boolean cancelled = super.cancel(z);
        // Cancellation reaches the scheduled task, with the same interrupt flag, only when
        // cancelling the wrapped future returned true; the return value reflects the wrapped
        // future alone.
        if (cancelled) {
            this.delegate.cancel(z);
        }
        return cancelled;
    }

    @Override
    public final int compareTo(Delayed obj) {
        return this.delegate.compareTo(obj);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }

}

/*
 * Error handler that ignores the Throwable it receives and returns Futures.immediateFuture(null)
 * whatever the error, so every failure maps to the same result built from null.
 */
package app.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class NullOnError implements AsyncFunction {
    public static final AsyncFunction instance = new NullOnError();

    @Override
    public final ListenableFuture apply(Object error) {
        return Futures.immediateFuture(null);
    }
}

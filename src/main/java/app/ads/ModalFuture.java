/*
 * Holds one value in one of two modes, which differ only in what cancel does.
 */
package app.ads;

import com.google.android.gms.internal.ads.x5_2;

/**
 * In mode 1 the held value is a PendingRequest, which cancel releases before forwarding to
 * future.cancel.
 */
public final class ModalFuture<T> extends x5_2<T> {

    /**
     * Set by the constructor chosen: 1 for a PendingRequest, 0 otherwise. Overloads resolve on
     * static type, so a PendingRequest passed as an Object gets mode 0.
     */
    public final int mode;
    public final T value;

    public ModalFuture(PendingRequest request) {
        super();
        this.mode = 1;
        this.value = (T)request;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        switch(mode) {
            default:
                // Mode 0 forwards cancel unchanged.
                return future.cancel(mayInterruptIfRunning);
            case 1:
                PendingRequest.release((PendingRequest) value);
                return future.cancel(mayInterruptIfRunning);
        }
    }

    public ModalFuture(Object value) {
        super();
        this.mode = 0;
        this.value = (T)value;
    }
}

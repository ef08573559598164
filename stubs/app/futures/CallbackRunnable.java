// Stands in for the shaded Guava callback listener under its second name; joined to concurrent.CallbackRunnable.
package app.futures;

import app.ads.FailureCallback;
import app.ads.SuccessCallback;

import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.common.util.concurrent.ListenableFuture;

public class CallbackRunnable extends concurrent.CallbackRunnable {
    public CallbackRunnable(ListenableFuture future, be_2 callback) {
        super(future, callback);
    }

    /** A success/failure pair (g, h) as one callback. */
    public CallbackRunnable(ListenableFuture future, c0_2 pair) {
        super(future, new be_2() {
            public void onSuccess(Object result) {
                ((SuccessCallback) pair.g).onSuccess(result);
            }

            public void onFailure(Throwable error) {
                ((FailureCallback) pair.h).onFailure(error);
            }
        });
    }
}

// Stands in for the shaded Guava Futures callback listener: hands a done future's value or failure to its callback.
package concurrent;

import com.google.android.gms.internal.ads.be_2;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public class CallbackRunnable implements Runnable {
    public final ListenableFuture future;
    public final be_2 callback;

    public CallbackRunnable(ListenableFuture future, be_2 callback) {
        this.future = future;
        this.callback = callback;
    }

    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (Throwable t) {
            callback.onFailure(t);
            return;
        }
        callback.onSuccess(value);
    }
}

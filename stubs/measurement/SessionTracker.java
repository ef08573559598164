// Stands in for Analytics' session tracker: its service, its worker handler and the worker-thread check.
package measurement;

import android.os.Handler;
import android.os.Looper;

public final class SessionTracker {
    public final Object service;
    public final Handler handler;

    public SessionTracker(Object service, Handler handler) {
        this.service = service;
        this.handler = handler;
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}

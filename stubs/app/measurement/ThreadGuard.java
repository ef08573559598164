// Stands in for GMS ThreadUtils: tells whether the caller runs on the main thread.
package app.measurement;

import android.os.Looper;

public final class ThreadGuard {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}

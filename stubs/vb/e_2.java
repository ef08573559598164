// Stands in for ML Kit's main-thread handler holder.
package vb;

import android.os.Handler;
import android.os.Looper;

public final class e_2 {
    private static e_2 instance;
    public final Handler a = new Handler(Looper.getMainLooper());

    public static synchronized e_2 a() {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }
}

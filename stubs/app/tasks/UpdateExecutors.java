// Stands in for Play Core's TaskExecutors (MAIN_THREAD runs on the main looper).
package app.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class UpdateExecutors {
    public static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;
}

package app.support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import scheduling.TaskScheduler;

public class TaskDispatcher {
    public final Executor executor;
    public final Handler mainHandler;


    /**
     * A null executor means work is posted to the main thread. Otherwise it runs on the given
     * executor.
     */
    public TaskDispatcher(Executor executor) {
        this.executor = executor;
        if (executor == null) {
            this.mainHandler = new Handler(Looper.getMainLooper());
        } else {
            this.mainHandler = null;
        }
    }

    public void execute(Runnable runnable) {
        if (this.mainHandler != null) {
            this.mainHandler.post(runnable);
        } else if (this.executor != null) {
            this.executor.execute(runnable);
        } else {
            TaskScheduler.defaultExecutor.execute(runnable);
        }
    }
}

package tasks;

import java.util.concurrent.Executor;

import app.ads.BoundedExecutor;

public final class TaskExecutors {
    public static final Executor DIRECT_EXECUTOR = new DirectExecutor();
    public static final Executor BACKGROUND_EXECUTOR = new BoundedExecutor(2);
}

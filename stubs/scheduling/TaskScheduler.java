// Stands in for Firebase Storage's task scheduler: its shared instance and command executor.
package scheduling;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskScheduler {
    public static final TaskScheduler instance = new TaskScheduler();
    public static final Executor defaultExecutor = Executors.newCachedThreadPool();
}

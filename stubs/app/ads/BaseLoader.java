// Stands in for the ads SDK's task-graph loader base: its listener executor, scheduler and config.
package app.ads;

import java.util.concurrent.ScheduledExecutorService;

public class BaseLoader<T> {
    public final ListenerExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final LoaderConfig config;

    public BaseLoader(ListenerExecutor executor, ScheduledExecutorService scheduler, LoaderConfig config) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.config = config;
    }
}

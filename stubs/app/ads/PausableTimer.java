// Stands in for the ads SDK's pausable timer: runs its task once the deadline passes, unless paused.
package app.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class PausableTimer {
    public boolean paused;
    public ScheduledFuture<?> future;
    public long remainingMillis = -1L;
    public long deadlineMillis;
    public Clock clock = System::currentTimeMillis;
    public ScheduledExecutorService scheduler;
    public Runnable task;

    public interface Clock {
        long now();
    }

    public synchronized void scheduleAfter(long delayMillis) {
        deadlineMillis = clock.now() + delayMillis;
        future = scheduler.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}

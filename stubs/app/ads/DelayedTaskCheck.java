// Stands in for the ads SDK's delayed task check: a task not yet succeeded hands its result on.
package app.ads;

public class DelayedTaskCheck implements Runnable {
    public final TaskTracker tracker;
    public final TaskResultSink sink;
    public final TaskResult result;

    public DelayedTaskCheck(TaskTracker tracker, TaskResultSink sink, TaskResult result, int kind) {
        this.tracker = tracker;
        this.sink = sink;
        this.result = result;
    }

    public void run() {
        if (tracker.state != 1) {
            sink.onResult(result);
        }
    }
}

// Stands in for the ads SDK's task result runnable: hands the result to the adapter's sink.
package tasks;

import app.ads.MultiAdapter;
import app.ads.TaskResult;
import app.ads.TaskResultSink;

public class TaskResultRunnable implements Runnable {
    public final MultiAdapter adapter;
    public final TaskResult result;

    public TaskResultRunnable(MultiAdapter adapter, TaskResult result) {
        this.adapter = adapter;
        this.result = result;
    }

    public void run() {
        ((TaskResultSink) adapter.target).onResult(result);
    }
}

// Stands in for the ads SDK's task result sink.
package app.ads;

public interface TaskResultSink {
    void onResult(TaskResult result);
}

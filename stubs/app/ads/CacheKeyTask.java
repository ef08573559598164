// Stands in for the ads SDK's cache key task: the task graph, its key source and its executor.
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class CacheKeyTask {
    public TaskGraph taskGraph;
    public KeySource keySource;
    public Executor executor;

    public interface KeySource {
        ListenableFuture getKey();
    }
}

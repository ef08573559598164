// Stands in for the ads SDK's task executor holder.
package app.ads;

import java.util.concurrent.Executor;

public class TaskExecutorHolder {
    public Executor executor;
}

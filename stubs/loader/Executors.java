// Stands in for the SDK's background executor holder.
package loader;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executors INSTANCE = new Executors();
    public static final Executor executor = java.util.concurrent.Executors.newCachedThreadPool();
}

// Stands in for the ads SDK's executors: a default pool, a listener executor and a background pool.
package app.ads;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor defaultExecutor = new SharedExecutor(2);
    public static final ListenerExecutor listenerExecutor = new ListenerExecutorImpl();
    public static final AdExecutor background = new AdExecutor();
}

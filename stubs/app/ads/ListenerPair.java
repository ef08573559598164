// Stands in for the ads SDK's listener and the executor it runs on.
package app.ads;

import java.util.concurrent.Executor;

public class ListenerPair<T> {
    public final Object listener;
    public final Executor executor;

    public ListenerPair(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}

/*
 * Pairs a value with an Executor in one mutable holder, as ProviderSwitch does for listeners.
 */
package app.ads;

import java.util.concurrent.Executor;

public final class ValueWithExecutor<T> {

    public T value;

    public Executor executor;

    public ValueWithExecutor(T value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}

/*
 * Declares a generic source that returns a T on each get call.
 */
package app.measurement;

public interface Supplier<T> {
    T get();
}

// Stands in for Play Core's internal lazy value (the same as inject.LazyValue).
package app.playcore;

public interface Lazy<T> extends inject.LazyValue<T> {
}

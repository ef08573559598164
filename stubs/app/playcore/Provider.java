// Stands in for Play Core's internal provider (the same as inject.ValueProvider).
package app.playcore;

public interface Provider<T> extends inject.ValueProvider<T> {
}

// Stands in for Play Core's internal lazy value (dagger.Lazy).
package inject;

public interface LazyValue<T> extends dagger.Lazy<T> {
}

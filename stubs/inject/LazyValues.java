// Stands in for Play Core's internal lazy-value helper (the same as app.playcore.Providers.lazy).
package inject;

public final class LazyValues {
    public static <T> LazyValue<T> of(ValueProvider<T> provider) {
        return app.playcore.Providers.lazy(provider);
    }
}

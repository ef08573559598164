// Stands in for Play Core's internal provider helpers: a provider's value made once, on first use.
package app.playcore;

import inject.ValueProvider;

public final class Providers {
    public static <T> Lazy<T> lazy(ValueProvider<T> provider) {
        return new Once<>(provider);
    }

    public static <T> Provider<T> single(ValueProvider<T> provider) {
        return new Once<>(provider);
    }

    private static final class Once<T> implements Lazy<T>, Provider<T> {
        private final ValueProvider<T> provider;
        private T value;

        Once(ValueProvider<T> provider) {
            this.provider = provider;
        }

        @Override
        public synchronized T get() {
            if (value == null) {
                value = provider.get();
            }
            return value;
        }
    }
}

// Stands in for Play Core's internal provider helpers: a provider's value made once, on first use.
package app.playcore;

import inject.ValueProvider;

public final class Providers {
    public static <T> Lazy<T> lazy(ValueProvider<T> provider) {
        return new Lazy<T>() {
            private T value;

            @Override
            public synchronized T get() {
                if (value == null) {
                    value = provider.get();
                }
                return value;
            }
        };
    }
}

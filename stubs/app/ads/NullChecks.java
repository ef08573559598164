// Stands in for the ads SDK's Dagger null checks; hands on to dagger's Preconditions.
package app.ads;

import dagger.internal.Preconditions;

public final class NullChecks {
    public static <T> T checkNotNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}

// Stands in for play-services-basement's Preconditions under its obfuscated name; hands on to the real class.
package com.google.android.gms.common.internal;

public final class i_2 {
    public static String e(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static <T> T h(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}

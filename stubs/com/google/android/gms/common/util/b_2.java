// Stands in for play-services-basement's Hex under its obfuscated name; hands on to the real class.
package com.google.android.gms.common.util;

public final class b_2 {
    public static String b(byte[] bytes, boolean spaced) {
        return Hex.bytesToStringUppercase(bytes, spaced);
    }
}

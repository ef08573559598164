// Stands in for a bundled Tink key message; u() gives its shared default instance.
package com.google.android.gms.internal.firebase_auth_api;

public final class i2_2 {
    private static final i2_2 DEFAULT = new i2_2();

    public static i2_2 u() {
        return DEFAULT;
    }
}

// Stands in for a bundled Tink key message; w() gives its shared default instance.
package com.google.android.gms.internal.firebase_auth_api;

public final class h3_2 {
    private static final h3_2 DEFAULT = new h3_2();

    public static h3_2 w() {
        return DEFAULT;
    }
}

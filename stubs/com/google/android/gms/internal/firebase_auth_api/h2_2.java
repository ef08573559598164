// Stands in for a bundled Tink key message; w() gives its shared default instance.
package com.google.android.gms.internal.firebase_auth_api;

public final class h2_2 {
    private static final h2_2 DEFAULT = new h2_2();

    public static h2_2 w() {
        return DEFAULT;
    }
}

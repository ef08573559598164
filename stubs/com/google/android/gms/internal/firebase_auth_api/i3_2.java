// Stands in for a bundled Tink key message; w() gives its shared default instance.
package com.google.android.gms.internal.firebase_auth_api;

public final class i3_2 {
    private static final i3_2 DEFAULT = new i3_2();

    public static i3_2 w() {
        return DEFAULT;
    }
}

// Stands in for a bundled Tink key message; v() gives its shared default instance.
package com.google.android.gms.internal.firebase_auth_api;

public final class g3_2 {
    private static final g3_2 DEFAULT = new g3_2();

    public static g3_2 v() {
        return DEFAULT;
    }
}

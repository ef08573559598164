// Stands in for a bundled Tink key message; v() gives its shared default instance.
package com.google.android.gms.internal.firebase_auth_api;

public final class g2_2 {
    private static final g2_2 DEFAULT = new g2_2();

    public static g2_2 v() {
        return DEFAULT;
    }
}

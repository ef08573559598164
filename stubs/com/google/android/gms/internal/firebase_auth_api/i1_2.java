// Stands in for the bundled Tink Android keyset manager: b holds the keyset.
package com.google.android.gms.internal.firebase_auth_api;

public final class i1_2 {
    public final Keyset b;

    public i1_2(Keyset b) {
        this.b = b;
    }

    public interface Keyset {
        com.google.mlkit.common.sdkinternal.a_2 A();
    }
}

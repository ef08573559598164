// Stands in for the bundled Tink registration: Tink with an Android Keystore master key is not available here.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public final class e1_2 {
    public static void a() throws GeneralSecurityException {
        throw new GeneralSecurityException("Tink with an Android Keystore master key is not available here");
    }
}

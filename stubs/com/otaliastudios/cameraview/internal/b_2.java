// Stands in for a Firebase Auth helper under an obfuscated name that happens to sit in cameraview's package (cameraview has no such class).
package com.otaliastudios.cameraview.internal;

import com.google.android.gms.internal.firebase_auth_api.o5_2;

import credentials.Credential;

public final class b_2 {
    public static o5_2 f(Credential credential, String tenantId) {
        return new o5_2(credential, tenantId);
    }
}

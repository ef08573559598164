// Stands in for Firebase Auth's credential-with-provider record that CredentialWithProviderCreator builds.
package com.google.android.gms.internal.firebase_auth_api;

public final class h5_2 {
    public final String a, b, c;
    public final f5_2 d;

    public h5_2(String a, String b, String c, f5_2 d) {
        this.a = a; this.b = b; this.c = c; this.d = d;
    }
}

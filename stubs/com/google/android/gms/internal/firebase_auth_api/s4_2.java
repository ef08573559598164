// Stands in for Firebase Auth's sign-out request: the refresh token and its kind.
package com.google.android.gms.internal.firebase_auth_api;

public final class s4_2 {
    public final String token;
    public final int kind;

    public s4_2(String token, int kind) {
        this.token = token;
        this.kind = kind;
    }
}

// Stands in for Firebase Auth's token response: the refresh token (g) and the access token (b).
package com.google.android.gms.internal.firebase_auth_api;

public final class z4_2 {
    public String g, b;
}

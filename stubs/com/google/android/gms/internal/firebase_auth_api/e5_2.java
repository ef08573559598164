// Stands in for Firebase Auth's token: refresh token, access token, seconds to expiry and token type.
package com.google.android.gms.internal.firebase_auth_api;

public final class e5_2 {
    public final String g, b, type;
    public final Long expiresIn;

    public e5_2(String refreshToken, String accessToken, Long expiresIn, String type) {
        this.g = refreshToken;
        this.b = accessToken;
        this.expiresIn = expiresIn;
        this.type = type;
    }
}

// Stands in for Play Core's holder of the app-update component, merged with the token-expiry parser the registrar calls.
package app.support2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppUpdateHolder {
    public static UpdateComponent instance;

    /** Seconds the token lives (exp - iat), or 0 when the token is not a readable JWT. */
    public static long parseExpiresIn(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length < 2) {
            return 0;
        }
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            JSONObject claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            return claims.getLong("exp") - claims.getLong("iat");
        } catch (IllegalArgumentException | JSONException e) {
            return 0;
        }
    }
}

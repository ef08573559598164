/*
 * Gives OkHttp requests API-key authorization: each outgoing request is copied with an
 * Authorization header of the form "ApiKey username:key", read from the app's shared preferences,
 * plus a JSON Content-Type, and the copy is sent down the chain.
 */
package app.net;

import com.telsaza.telsaza.utils.ServerHit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored API key credentials and the JSON content type to every request.
 */
public final class AuthHeaderInterceptor implements Interceptor {

    public final ServerHit serverHit;

    public AuthHeaderInterceptor(ServerHit serverHit) {
        this.serverHit = serverHit;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Preferences are read on each call, so a changed username or key applies to the next
        // request without rebuilding the client.
        String authorization = "ApiKey "
                + AppSharedPrefs.getInstance(serverHit.context).getSocialLoginUsername()
                + ":"
                + AppSharedPrefs.getInstance(serverHit.context).getSocialLoginApiKey();
        // addHeader appends rather than replaces, so a request that already carries either header
        // ends up with two values for it.
        Request authorized = request.newBuilder()
                .addHeader("Authorization", authorization)
                .addHeader("Content-Type", "application/json")
                .build();
        return chain.proceed(authorized);
    }
}

// Stands in for Firebase Auth pieces merged under one obfuscated name (not the app's loading dialog): the remote call linking a
// federated credential, and the API helper that keeps the token a pending request got.
package ui;

import auth.credential.AuthCallbacks;
import auth.credential.LinkCredentialRequest;
import auth.credential.LinkFederatedCredentialCall;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.internal.firebase_auth_api.e4_2;
import com.google.android.gms.internal.firebase_auth_api.e5_2;
import com.google.android.gms.internal.firebase_auth_api.u4_2;
import completion.CompletionSource;

public final class LoadingDialog implements d_2 {
    private final LinkFederatedCredentialCall call;
    public e5_2 token;
    public Object user;

    public LoadingDialog(LinkFederatedCredentialCall call) {
        this.call = call;
    }

    @Override
    public void b(Object client, Object completion) {
        call.resultCallback = new u4_2<>(call, (CompletionSource) completion);
        ((e4_2) client).f().s5(new LinkCredentialRequest(call.provider, call.request), call.callbacks);
    }

    /** Keeps the token (and user) a token request got on the helper that made it. */
    public static void onTokenReady(LoadingDialog api, e5_2 token, Object user, Boolean isNewUser, AuthCallbacks callbacks, Object next) {
        api.token = token;
        api.user = user;
    }
}

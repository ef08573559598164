// Stands in for Firebase Auth pieces merged under one obfuscated name (not the app's loading dialog): the remote call linking a
// federated credential, the API helper that keeps the token a pending request got and holds the backend client, and Tink's
// key parser over a key type's format.
package ui;

import androidx.appcompat.view.menu.b_2;
import auth.credential.AuthCallbacks;
import auth.credential.FailureCallback;
import auth.credential.KeyProto;
import auth.credential.LinkCredentialRequest;
import auth.credential.LinkFederatedCredentialCall;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.internal.firebase_auth_api.e4_2;
import com.google.android.gms.internal.firebase_auth_api.e5_2;
import com.google.android.gms.internal.firebase_auth_api.p5_2;
import com.google.android.gms.internal.firebase_auth_api.zzaal;
import com.google.android.gms.internal.firebase_auth_api.zzzb;
import com.google.android.gms.internal.firebase_auth_api.u4_2;
import completion.CompletionSource;

public final class LoadingDialog implements d_2 {
    private final LinkFederatedCredentialCall call;
    private final b_2.KeyFormat keyFormat;
    public e5_2 token;
    public Object user;
    public Object client;

    public LoadingDialog(LinkFederatedCredentialCall call) {
        this.call = call;
        this.keyFormat = null;
    }

    public LoadingDialog(b_2.KeyFormat keyFormat) {
        this.call = null;
        this.keyFormat = keyFormat;
    }

    public KeyProto parse(zzzb bytes) throws zzaal {
        return keyFormat.parse(bytes);
    }

    /** Keeps the verification answer on the helper that asked for it. */
    public static void handleResult(LoadingDialog api, p5_2 response, FailureCallback failure, Object callback) {
        api.user = response;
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

// Stands in for pieces merged under one obfuscated name: Crashlytics' file store (p() is its files folder),
// Firebase Auth's remote call linking an email credential, and Tink's keyset writer and keyset handle (B, A, C),
// which need a keyset that the unavailable Android Keystore would hold.
package com.google.mlkit.common.sdkinternal;

import android.content.Context;

import auth.credential.LinkCredentialRequest;
import auth.credential.LinkEmailCredentialCall;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.internal.firebase_auth_api.e4_2;
import com.google.android.gms.internal.firebase_auth_api.u4_2;
import completion.CompletionSource;

import java.io.File;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

public final class a_2 implements d_2 {
    private final Context context;
    private final LinkEmailCredentialCall call;

    public a_2(Context context) {
        this.context = context;
        this.call = null;
    }

    public a_2(LinkEmailCredentialCall call) {
        this.context = null;
        this.call = call;
    }

    public a_2(OutputStream out) {
        this.context = null;
        this.call = null;
    }

    public a_2 B() throws GeneralSecurityException {
        throw new GeneralSecurityException("no keyset: the Android Keystore is not available here");
    }

    public void A(a_2 writer) throws GeneralSecurityException, java.io.IOException {
        throw new GeneralSecurityException("no keyset: the Android Keystore is not available here");
    }

    public <P> P C(Class<P> primitive) throws GeneralSecurityException {
        throw new GeneralSecurityException("no keyset: the Android Keystore is not available here");
    }

    public File p() {
        File dir = new File(context.getFilesDir(), ".com.google.firebase.crashlytics");
        dir.mkdirs();
        return dir;
    }

    @Override
    public void b(Object client, Object completion) {
        call.resultCallback = new u4_2<>(call, (CompletionSource) completion);
        ((e4_2) client).f().s5(new LinkCredentialRequest(call.client, call.request), call.callbacks);
    }
}

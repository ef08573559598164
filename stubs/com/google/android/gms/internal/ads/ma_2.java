// Stands in for two pieces merged under this obfuscated name: the ads SDK's task graph stage (transforms chain on the
// input, l() ends it as a named task future), and Tink's Android keyset manager builder (g, n, o), which needs the
// Android Keystore this machine lacks.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.Executor;

public class ma_2 {
    public final Object task;
    public final ListenableFuture input;
    public final Object k;

    public String g;
    private String prefFile, prefKey;
    private Object template;

    public ma_2(int kind, Object unused) {
        this(null, null, null);
    }

    public ma_2 g(Context context, String prefFile, String prefKey) {
        this.prefFile = prefFile;
        this.prefKey = prefKey;
        return this;
    }

    public ma_2 n(Object template) {
        this.template = template;
        return this;
    }

    public com.google.android.gms.internal.firebase_auth_api.i1_2 o() throws GeneralSecurityException, IOException {
        throw new GeneralSecurityException("Android Keystore master key " + g + " is not available here");
    }

    public ma_2(Object task, ListenableFuture input, Object k) {
        this.task = task;
        this.input = input;
        this.k = k;
    }

    public ma_2 j(zb_2 function, Executor executor) {
        return new ma_2(task, Futures.transformAsync(input, value -> Futures.immediateFuture(function.apply(value)), executor), k);
    }

    public ac_2 l() {
        ac_2 future = new ac_2(task, String.valueOf(task));
        future.setFuture(input);
        return future;
    }
}

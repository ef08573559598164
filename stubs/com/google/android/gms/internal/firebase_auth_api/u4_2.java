// Stands in for Firebase Auth's callbacks merged under this obfuscated name: the one that ends an operation's task (a failure
// from the service fails the task), and a request callback that passes failures on to the next callback.
package com.google.android.gms.internal.firebase_auth_api;

import auth.credential.AuthOperation;
import auth.credential.ResultCallback;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import completion.CompletionSource;

public final class u4_2<ResultT, ListenerT> implements ResultCallback<ResultT> {
    public final AuthOperation<ResultT, ListenerT> operation;
    public final CompletionSource source;
    private final ResultCallback next;

    public u4_2(AuthOperation<ResultT, ListenerT> operation, CompletionSource source) {
        this.operation = operation;
        this.source = source;
        this.next = null;
    }

    public u4_2(ResultCallback next, Object owner) {
        this.operation = null;
        this.source = null;
        this.next = next;
    }

    @Override
    public void onSuccess(ResultT result) {
    }

    @Override
    public void onFailure(String message) {
        next.onFailure(message);
    }

    public void fail(Status status) {
        operation.completed = true;
        source.trySetException(new ApiException(status));
    }
}

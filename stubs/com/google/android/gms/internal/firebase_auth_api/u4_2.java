// Stands in for Firebase Auth's callback that ends an operation's task: a failure from the service fails the task.
package com.google.android.gms.internal.firebase_auth_api;

import auth.credential.AuthOperation;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import completion.CompletionSource;

public final class u4_2<ResultT, ListenerT> {
    public final AuthOperation<ResultT, ListenerT> operation;
    public final CompletionSource source;

    public u4_2(AuthOperation<ResultT, ListenerT> operation, CompletionSource source) {
        this.operation = operation;
        this.source = source;
    }

    public void fail(Status status) {
        operation.completed = true;
        source.trySetException(new ApiException(status));
    }
}

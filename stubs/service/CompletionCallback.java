// Stands in for the binder callback that completes a call's task with the service's answer.
package service;

import completion.CompletionSource;

public final class CompletionCallback {
    public final CompletionSource source;

    public CompletionCallback(CompletionSource source) {
        this.source = source;
    }

    public void onResult(Object result) {
        source.trySetResult(result);
    }
}

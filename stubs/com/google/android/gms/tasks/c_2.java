// Stands in for play-services-tasks' Task under its obfuscated name; the real class does the work.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class c_2<T> extends Task<T> {
    public boolean r() {
        return isSuccessful();
    }

    public T n() {
        return getResult();
    }

    /** Continues with the continuation's answer once this task completes. */
    public Task<Object> t(Executor executor, a_2 continuation) {
        TaskCompletionSource<Object> next = new TaskCompletionSource<>();
        addOnCompleteListener(executor, task -> {
            try {
                next.setResult(continuation.i(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }
}

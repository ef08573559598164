package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;

import vb.e_2;

public enum zzh implements Executor {
    INSTANCE;

    // Posts the task to the main-thread handler.
    @Override
    public final void execute(Runnable command) {
        e_2.a().a.post(command);
    }
}

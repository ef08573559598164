// Stands in for the ads SDK's task graph stage: transforms chain on the input, l() ends it as a named task future.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class ma_2 {
    public final Object task;
    public final ListenableFuture input;
    public final Object k;

    public ma_2(Object task, ListenableFuture input, Object k) {
        this.task = task;
        this.input = input;
        this.k = k;
    }

    public ma_2 j(zb_2 function, Executor executor) {
        return new ma_2(task, ae_2.s(input, value -> ae_2.p(function.apply(value)), executor), k);
    }

    public ac_2 l() {
        ac_2 future = new ac_2(task, String.valueOf(task));
        future.setFuture(input);
        return future;
    }
}

// Stands in for the ads SDK's task future: a future named by its task (b) and label (g).
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class ac_2 extends AbstractFuture<Object> {
    public final Object b;
    public final String g;

    public ac_2(Object b, String g) {
        this.b = b;
        this.g = g;
    }

    @Override
    public boolean setFuture(ListenableFuture<?> future) {
        return super.setFuture(future);
    }
}

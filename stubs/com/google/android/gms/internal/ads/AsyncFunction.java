// Stands in for the shaded Guava AsyncFunction.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture apply(Object obj) throws Exception;
}

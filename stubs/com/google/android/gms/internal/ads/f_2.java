// Stands in for kotlin's createFailure (wraps a Throwable as a failed Result value) under a renamed name.
package com.google.android.gms.internal.ads;

public final class f_2 {
    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}

// Stands in for kotlin's createFailure (wraps a Throwable as a failed Result value) and its isNullOrEmpty (c) under renamed names.
package com.google.android.gms.internal.ads;

public final class f_2 {
    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static boolean c(String s) {
        return android.text.TextUtils.isEmpty(s);
    }
}

// Stands in for Crashlytics' shared executor holder.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class t_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}

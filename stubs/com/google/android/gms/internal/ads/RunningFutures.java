// Stands in for the ads SDK's set of futures still running.
package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RunningFutures {
    public static final Set<Object> futures = ConcurrentHashMap.newKeySet();
}

// Stands in for the measurement SDK's service singleton: c = its instance, j() = its log.
package com.google.android.gms.measurement.internal;

import android.content.Context;

public final class n_2 {
    private static n_2 instance;
    private final i_2 log = new i_2();

    public static synchronized n_2 c(Context context, Object config, Object initTime) {
        if (instance == null) {
            instance = new n_2();
        }
        return instance;
    }

    public i_2 j() {
        return log;
    }
}

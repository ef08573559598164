// Stands in for the ads SDK's utilities: request ids, the main-thread handler, a screen-on check.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import java.util.UUID;

public class j_2 {
    public static final Handler i = new Handler(Looper.getMainLooper());

    public static String L() {
        return UUID.randomUUID().toString();
    }

    public static boolean t(Context context) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power != null && power.isInteractive();
    }
}

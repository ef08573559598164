// Stands in for the measurement SDK's log (k = errors, n = warnings, r and s = verbose).
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class i_2 {
    public final Level k = new Level(Log.ERROR);
    public final Level n = new Level(Log.WARN);
    public final Level r = new Level(Log.VERBOSE);
    public final Level s = new Level(Log.VERBOSE);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void c(String message) {
            Log.println(priority, "FA", message);
        }

        public void d(String message, Object arg) {
            Log.println(priority, "FA", message + ", " + arg);
        }

        public void e(String message, Object first, Object second) {
            Log.println(priority, "FA", message + ", " + first + ", " + second);
        }
    }
}

// Stands in for Play Core's internal logger (filed under this obfuscated name): messages at or above a priority.
package com.google.android.gms.internal.firebase_auth_api;

import android.util.Log;

public class r4_2 {
    private final String name;
    private final int minPriority;

    public r4_2(String name, int minPriority) {
        this.name = name;
        this.minPriority = minPriority;
    }

    public void b(int priority, String format, Object[] args) {
        if (priority >= minPriority) {
            Log.println(priority, "PlayCore", name + " : " + String.format(format, args));
        }
    }

    public void log(int priority, String format, Object[] args) {
        b(priority, format, args);
    }

    public void d(Throwable error, String format, Object... args) {
        Log.e("PlayCore", name + " : " + String.format(format, args), error);
    }
}

// Stands in for the measurement SDK's service singleton: c = its instance, j() = its log, b its context,
// q() its stored flags, t() its deep link component, u its event logger, l its flag config.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.ads.j7_2;

public final class n_2 {
    private static n_2 instance;
    public final Context b;
    public final Events u = new Events();
    public final Config l = new Config();
    private final i_2 log = new i_2();
    private final Prefs prefs = new Prefs();

    public n_2(Context context) {
        this.b = context;
    }

    public static synchronized n_2 c(Context context, Object config, Object initTime) {
        if (instance == null) {
            instance = new n_2(context);
        }
        return instance;
    }

    public i_2 j() {
        return log;
    }

    public Prefs q() {
        return prefs;
    }

    public j7_2 t() {
        return new j7_2(this);
    }

    public static final class Prefs {
        public final Flag A = new Flag();
        public final Flag B = new Flag();
    }

    public static final class Flag {
        public boolean value;

        public void b(boolean value) {
            this.value = value;
        }
    }

    public static final class Events {
        public void y0(String origin, String name, Bundle params) {
            Log.i("FA", origin + " event " + name + " " + params);
        }
    }

    /** Flag config: a flag's default, for any app id. */
    public static final class Config {
        public boolean n0(String appId, measurement.MeasurementFlags.Flag flag) {
            return flag.defaultValue;
        }
    }
}

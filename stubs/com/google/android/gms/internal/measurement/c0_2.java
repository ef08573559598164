// Stands in for the measurement SDK's Gservices loader (a pair of values; l() keeps the app context in g and reads Gservices settings through it, by way of the ads DispatchTask lookup and its cache).
package com.google.android.gms.internal.measurement;

import android.content.Context;

import app.ads.DispatchTask;

public class c0_2 {
    private static c0_2 loader;
    public final Object g;
    public final Object h;

    public c0_2(Object g, Object h) {
        this.g = g;
        this.h = h;
    }

    public static synchronized c0_2 l(Context context) {
        if (loader == null) {
            loader = new c0_2(context.getApplicationContext(), null);
        }
        return loader;
    }

    public String d(String key) {
        try {
            return (String) new DispatchTask<>(this, key).load();
        } catch (SecurityException e) {
            return null;
        }
    }
}

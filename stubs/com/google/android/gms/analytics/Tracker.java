// Stands in for Google Analytics' Tracker (play-services-analytics, not served): keeps the screen set and writes each hit sent to the log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class Tracker {
    private final Map<String, String> fields = new HashMap<>();

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    /** Exception reporting, advertising id and automatic screen tracking: nothing to switch here. */
    public void enableExceptionReporting(boolean enable) {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void enableAutoActivityTracking(boolean enabled) {
    }

    public void set(String key, String value) {
        fields.put(key, value);
    }

    public void send(Map<String, String> params) {
        Map<String, String> all = new HashMap<>(fields);
        all.putAll(params);
        Log.i("Analytics", "hit " + all);
    }
}

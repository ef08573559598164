// Stand-in for Google Analytics' Tracker under its obfuscated name: keeps the screen set and writes each hit sent to the log.
package v5;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    private final Map<String, String> fields = new HashMap<>();

    public g_2(String trackingId) {
        fields.put("&tid", trackingId);
    }

    /** Exception reporting, advertising id and automatic screen tracking: nothing to switch here. */
    public void j0(boolean on) {
    }

    public void i0(boolean on) {
    }

    public void f0(boolean on) {
    }

    public void l0(String key, String value) {
        fields.put(key, value);
    }

    public void k0(Map<String, String> hit) {
        Map<String, String> all = new HashMap<>(fields);
        all.putAll(hit);
        Log.i("Analytics", "hit " + all);
    }
}

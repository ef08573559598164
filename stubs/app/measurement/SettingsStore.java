// Stands in for the Gservices settings cache: values by key, invalidated when the provider changes.
package app.measurement;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsStore {
    public static final Uri contentUri = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean invalidated = new AtomicBoolean();
    public static final Map<String, Boolean> cachedBooleans = new HashMap<>();
    public static final Map<String, Integer> cachedInts = new HashMap<>();
    public static final Map<String, Long> cachedLongs = new HashMap<>();
    public static final Map<String, Float> cachedFloats = new HashMap<>();
    public static HashMap<String, String> values;
    public static Object version;

    /** Keeps the value only while the cache is the version it was read under. */
    public static synchronized void put(Object readVersion, String key, String value) {
        if (readVersion == version) {
            values.put(key, value);
        }
    }
}

/*
 * Keeps ConfigStore objects in a static map shared by the whole process and offers them to
 * PhenotypeFlag as a ValueSource. Lookups and clearing take the class lock.
 */
package app.measurement;

import android.content.Context;
import android.os.StrictMode;

import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.Map;

public final class ConfigStore implements ValueSource {
    public static final Map<String, ConfigStore> instances = new ArrayMap<>();

    public static ConfigStore getInstance(Context context, String str) {
        // Only callers off the main thread reach the locked lookup.
        if (!ThreadGuard.isMainThread()) {
            synchronized (ConfigStore.class) {
                ConfigStore store = instances.get(null);
                if (store != null) {
                    return store;
                }
                // Disk reads are allowed for this thread inside the try, and the previous policy
                // is put back in the finally block whatever the try does.
                final StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                try {
                    throw null;
                }
                finally {
                    StrictMode.setThreadPolicy(allowThreadDiskReads);
                }
            }
        }
        throw null;
    }

    @Override
    public final Object getValue(String flagName) {
        throw null;
    }

    /**
     * This is a static synchronized method, so it shares the ConfigStore.class lock with the block
     * in getInstance.
     */
    public static synchronized void clearInstances() {
        Iterator iterator = ConfigStore.instances.values().iterator();
        if (iterator.hasNext()) {
            ((ConfigStore)iterator.next()).getClass();
            throw null;
        }
        ConfigStore.instances.clear();
    }
}

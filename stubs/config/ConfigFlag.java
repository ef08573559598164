// Stands in for the ads SDK's typed config flag; joined to app.ads.Flag, read from the client's flag store.
package config;

import app.ads.AdGlobals;
import app.ads.Flag;

public class ConfigFlag<T> extends Flag<T> {
    public ConfigFlag(String key, T defaultValue) {
        super(1, key, defaultValue, null);
    }

    public static ConfigFlag<Long> forLong(String key, long defaultValue) {
        return new ConfigFlag<>(key, defaultValue);
    }

    public static ConfigFlag<Boolean> forBoolean(String key, boolean defaultValue) {
        return new ConfigFlag<>(key, defaultValue);
    }

    public T get() {
        return AdGlobals.instance.flags.get(this);
    }
}

// Stands in for the ads SDK's flag store: values come from its prefs once set, else the flag's default.
package app.ads;

import android.content.SharedPreferences;

public class FlagStore {
    public SharedPreferences preferences;

    public <T> T get(Flag<T> flag) {
        return preferences == null ? flag.defaultValue : (T) flag.readFromPreferences(preferences);
    }
}

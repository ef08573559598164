// Stands in for the ads SDK's flag: a key and a default, read from prefs, JSON or a bundle.
package app.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public class Flag<T> {
    public final String key;
    public final T defaultValue;

    public Flag(int source, String key, T defaultValue, Object extra) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object readFromPreferences(SharedPreferences preferences) {
        Object value = preferences.getAll().get(key);
        return value != null ? value : defaultValue;
    }

    public Object readFromJson(JSONObject json) {
        Object value = json.opt(key);
        return value != null ? value : defaultValue;
    }

    public Object readFromBundle(Bundle bundle) {
        Object value = bundle.get("com.google.android.gms.ads.flag." + key);
        return value != null ? value : defaultValue;
    }

    public void writeToPreferences(SharedPreferences.Editor editor, Object value) {
        editor.putString(key, String.valueOf(value));
    }
}

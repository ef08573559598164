/*
 * A Flag holding a Boolean, read from SharedPreferences, JSON or a Bundle with defaultValue as the
 * fallback for an absent key, and written back to preferences.
 */
package app.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class BooleanFlag extends Flag {
    public BooleanFlag(int i, String key, Boolean defaultValue) {
        super(i, key, defaultValue, null);
    }

    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        // defaultValue is unboxed, so a null default throws NullPointerException here and in
        // readFromJson.
        return Boolean.valueOf(sharedPreferences.getBoolean(this.key, ((Boolean) this.defaultValue).booleanValue()));
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        return Boolean.valueOf(json.optBoolean(this.key, ((Boolean) this.defaultValue).booleanValue()));
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        String key = "com.google.android.gms.ads.flag." + this.key;
        // containsKey is checked first because getBoolean returns false for a missing key; this
        // way a default of true survives.
        return bundle.containsKey(key) ? Boolean.valueOf(bundle.getBoolean(key)) : (Boolean) this.defaultValue;
    }

    @Override
    public final void writeToPreferences(SharedPreferences.Editor editor, Object value) {
        Boolean bool = (Boolean) value;
        editor.putBoolean(this.key, bool.booleanValue());
    }
}

// Stands in for Crashlytics' parser of version 3 settings.
package ui;

import org.json.JSONException;
import org.json.JSONObject;

import settings.SettingsData;
import settings.SettingsParser;

public final class SettingsV3Parser implements SettingsParser {
    public final int kind;

    public SettingsV3Parser(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsData c(androidx.constraintlayout.widget.e_2 owner, JSONObject json) throws JSONException {
        // Reads only settings_version and ignores owner, unlike Crashlytics, which also parses the
        // settings' fields.
        return new SettingsData(json.getInt("settings_version"), json);
    }
}

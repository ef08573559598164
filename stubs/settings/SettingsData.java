// Stands in for Crashlytics' parsed settings: the settings version and its JSON.
package settings;

import org.json.JSONObject;

public final class SettingsData {
    public final int version;
    public final JSONObject json;

    public SettingsData(int version, JSONObject json) {
        this.version = version;
        this.json = json;
    }
}

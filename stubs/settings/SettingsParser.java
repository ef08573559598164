// Stands in for Crashlytics' settings parser interface, shared by both settings versions.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    SettingsData c(androidx.constraintlayout.widget.e_2 owner, JSONObject json) throws JSONException;
}

// Stands in for the ads SDK's JS engine implementation; no engine runs here, so messages are logged.
package app.ads;

import org.json.JSONObject;

public class JsEngineImpl implements JsEngine {
    public void sendMessage(String function, JSONObject message) {
        android.util.Log.d("Ads", function + " " + message);
    }
}

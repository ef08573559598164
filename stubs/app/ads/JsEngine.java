// Stands in for the ads SDK's JS engine.
package app.ads;

import org.json.JSONObject;

public interface JsEngine {
    void sendMessage(String function, JSONObject message);
}

// Stands in for the ads SDK's JS engine session.
package app.ads;

import org.json.JSONObject;

public interface JsSession {
    AsyncResult invoke(String function, JSONObject args);
}

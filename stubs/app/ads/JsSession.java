// Stands in for the ads SDK's JS engine session.
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

public interface JsSession {
    ListenableFuture invoke(String function, JSONObject args);
}

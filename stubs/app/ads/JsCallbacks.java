// Stands in for the ads SDK's registry of pending JS engine responses by request id.
package app.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JsCallbacks {
    public static final JsCallbacks registry = new JsCallbacks();
    public final Map<String, JsResponseHandler> handlers = new ConcurrentHashMap<>();

    public void register(String id, JsResponseHandler handler) {
        handlers.put(id, handler);
    }
}

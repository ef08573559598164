// Stands in for the ads SDK's JS event dispatcher: events sent to the web view go to its listener.
package app.ads;

import java.util.Map;

public interface JsEventDispatcher extends EventSink {
    void dispatchEvent(String name, Map params);
}

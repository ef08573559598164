// Stands in for the ads SDK's native ad engine: its registry of views by name.
package app.ads;

import java.util.HashMap;
import java.util.Map;

public class NativeAdEngine {
    public final ViewRegistry viewRegistry = new ViewRegistry();

    public static class ViewRegistry {
        public final Map<String, Object> views = new HashMap<>();

        public void unregister(String name) {
            views.remove(name);
        }
    }
}

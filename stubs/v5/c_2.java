// Stand-in for Google Analytics' HitBuilders.EventBuilder under its obfuscated name.
package v5;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public final Map<String, String> a = new HashMap<>();

    public c_2() {
        a.put("&t", "event");
    }

    public Map<String, String> a() {
        return new HashMap<>(a);
    }
}

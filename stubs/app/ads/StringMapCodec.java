// Stands in for the ads SDK's map-as-string codec: "{k=v, ...}" with int keys and long values.
package app.ads;

import java.util.HashMap;

public abstract class StringMapCodec<K, V> {
    public abstract HashMap<K, V> toMap();

    @Override
    public String toString() {
        return toMap().toString();
    }

    public static HashMap decode(String str) {
        if (str == null || !str.startsWith("{") || !str.endsWith("}")) {
            return null;
        }
        HashMap<Integer, Long> map = new HashMap<>();
        String body = str.substring(1, str.length() - 1).trim();
        for (String entry : body.isEmpty() ? new String[0] : body.split(",")) {
            String[] kv = entry.trim().split("=", 2);
            try {
                map.put(Integer.valueOf(kv[0]), "null".equals(kv[1]) ? null : Long.valueOf(kv[1]));
            } catch (RuntimeException e) {
                return null;
            }
        }
        return map;
    }
}

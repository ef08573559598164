/*
 * Works on MapFieldLite maps passed in as Object and cast inside. mergeMap returns a map holding
 * obj's entries plus those of obj2. If obj2 is empty, obj comes back as the same reference. If obj
 * is immutable, it is copied first, so an immutable map is never written.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.MapFieldLite;

import java.util.Iterator;
import java.util.Map;

public final class MapFieldSchemaHelper {
    public static final int sizeOfMap(int i, Object obj, Object obj2) {
        MapFieldLite map = (MapFieldLite) obj;
        MapEntryMetadata metadata = (MapEntryMetadata) obj2;
        int i2 = 0;
        if (map.isEmpty()) {
            // An empty map yields 0 before any entry or the metadata is read.
            return 0;
        }
        Iterator it = map.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            entry.getKey();
            entry.getValue();
            throw null;
        }
        return i2;
    }

    public static final Object mergeMap(Object obj, Object obj2) {
        MapFieldLite map = (MapFieldLite) obj;
        MapFieldLite other = (MapFieldLite) obj2;
        if (!other.isEmpty()) {
            // When isMutable() is false, obj is copied, or swapped for a fresh map if it is empty, so
            // putAll below never writes into it.
            if (!map.isMutable()) {
                if (map.isEmpty()) {
                    map = new MapFieldLite();
                } else {
                    map = new MapFieldLite(map);
                }
            }
            map.ensureMutable();
            if (!other.isEmpty()) {
                // putAll lets obj2 win on shared keys: for immutable {a=1} merged with {a=2, b=3},
                // the result is a new map {a=2, b=3} and obj stays {a=1}.
                map.putAll(other);
            }
        }
        return map;
    }
}

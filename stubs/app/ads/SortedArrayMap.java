// Stands in for the shaded protobuf SmallSortedMap (a sorted map here).
package app.ads;

import java.util.TreeMap;

public class SortedArrayMap extends TreeMap<Comparable, Object> {
    public Object putEntry(Comparable key, Object value) {
        return put(key, value);
    }
}

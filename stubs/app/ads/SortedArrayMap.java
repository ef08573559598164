// Stands in for the ads SDK's shaded protobuf SmallSortedMap; joined to app.measurement.SmallSortedMap.
package app.ads;

import app.measurement.SmallSortedMap;

public class SortedArrayMap extends SmallSortedMap {
    public SortedArrayMap(int maxArraySize) {
        super(maxArraySize);
    }

    public Object putEntry(Comparable key, Object value) {
        return put(key, value);
    }
}

// Stands in for the SDK's array map; hands on to androidx.collection's ArrayMap.
package collections;

import androidx.collection.ArrayMap;

public class CompactMap<K, V> extends ArrayMap<K, V> {
    public CompactMap() {
    }

    public CompactMap(CompactMap<K, V> map) {
        super(map);
    }
}

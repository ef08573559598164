// Stands in for the SDK's simple map; hands on to androidx.collection's SimpleArrayMap.
package app.collection;

import androidx.collection.SimpleArrayMap;

public class SimpleMap<K, V> extends SimpleArrayMap<K, V> {
}

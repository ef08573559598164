// Stands in for the shaded protobuf SmallSortedMap entry iterator.
package app.ads;

import java.util.Iterator;
import java.util.Map;

public class EntryIterator implements Iterator<Map.Entry<Comparable, Object>> {
    public final Iterator<Map.Entry<Comparable, Object>> entries;

    public EntryIterator(SortedArrayMap map, SortedArrayMapAccess access) {
        this.entries = map.entrySet().iterator();
    }

    public boolean hasNext() {
        return entries.hasNext();
    }

    public Map.Entry<Comparable, Object> next() {
        return entries.next();
    }

    public void remove() {
        entries.remove();
    }
}

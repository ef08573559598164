// Stands in for protobuf-lite's SmallSortedMap: the first entries in a sorted list, the rest in a sorted overflow map.
package app.measurement;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    public static int modCount;
    public final int maxArraySize;
    public final List<SortedMapEntry> entries = new ArrayList<>();
    public final TreeMap<K, V> overflow = new TreeMap<>();
    public boolean immutable;

    public SmallSortedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        int i = 0;
        while (i < entries.size() && entries.get(i).key.compareTo(key) < 0) {
            i++;
        }
        if (i < entries.size() && entries.get(i).key.compareTo(key) == 0) {
            return (V) entries.get(i).setValue(value);
        }
        if (i == maxArraySize) {
            return overflow.put(key, value);
        }
        if (entries.size() == maxArraySize) {
            SortedMapEntry last = entries.remove(maxArraySize - 1);
            overflow.put((K) last.key, (V) last.value);
        }
        entries.add(i, new SortedMapEntry(this, key, value));
        return null;
    }

    public V removeEntryAt(int index) {
        checkMutable();
        V removed = (V) entries.remove(index).value;
        if (!overflow.isEmpty()) {
            Map.Entry<K, V> first = overflow.pollFirstEntry();
            entries.add(new SortedMapEntry(this, first.getKey(), first.getValue()));
        }
        return removed;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // This entry set defines only iterator and size, whereas protobuf's SmallSortedMap entry
        // set also overrides contains, add, remove and clear.
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return new EntryIterator(SmallSortedMap.this);
            }

            @Override
            public int size() {
                return entries.size() + overflow.size();
            }
        };
    }
}

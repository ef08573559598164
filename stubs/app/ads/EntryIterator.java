// Stands in for the ads SDK's shaded SmallSortedMap entry iterator; joined to app.measurement.EntryIterator.
package app.ads;

import java.util.Iterator;

public class EntryIterator implements Iterator {
    public final app.measurement.EntryIterator entries;

    public EntryIterator(SortedArrayMap map, SortedArrayMapAccess access) {
        this.entries = new app.measurement.EntryIterator(map);
    }

    public boolean hasNext() {
        return entries.hasNext();
    }

    public Object next() {
        return entries.next();
    }

    public void remove() {
        entries.remove();
    }
}

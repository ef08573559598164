/*
 * Iterates a SmallSortedMap by walking its entries list by index first and then its overflow map's
 * entry set. The overflow iterator is created only when it is first needed. remove deletes from
 * whichever part the last next came from.
 */
package app.measurement;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
    public boolean nextCalled;
    public final SmallSortedMap map;
    public Iterator<Map.Entry> overflowIterator;
    /**
     * Index of the entry last returned from the entries list. It starts at -1, so the first next
     * reads index 0. Once it passes the list's end, it only shows that iteration has moved into
     * the overflow.
     */
    public int position;

    public EntryIterator(SmallSortedMap map) {
        this.map = map;
        this.position = -1;
    }

    public final Iterator<Map.Entry> entryIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = this.map.overflow.entrySet().iterator();
        }
        return this.overflowIterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.position + 1;
        SmallSortedMap owner = this.map;
        // The overflow iterator is only created, and checked, when the overflow map is non-empty.
        return i < owner.entries.size() || (!owner.overflow.isEmpty() && entryIterator().hasNext());
    }

    /**
     * Allowed once per next. A second call without next throws IllegalStateException.
     */
    @Override // java.util.Iterator
    public final void remove() {
        if (this.nextCalled) {
            this.nextCalled = false;
            int i = SmallSortedMap.modCount;
            this.map.checkMutable();
            // Moving position back one lets the following next return the entry now at the same
            // index, assuming removeEntryAt shifts later entries down.
            if (this.position < this.map.entries.size()) {
                SmallSortedMap owner = this.map;
                int i2 = this.position;
                this.position = i2 - 1;
                owner.removeEntryAt(i2);
                return;
            }
            entryIterator().remove();
            return;
        }
        throw new IllegalStateException("remove() was called before next()");
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.nextCalled = true;
        int i = this.position + 1;
        this.position = i;
        // Indices within the entries list are served directly. After that, each call advances the
        // overflow iterator.
        if (i < this.map.entries.size()) {
            return (Map.Entry) this.map.entries.get(this.position);
        }
        return (Map.Entry) entryIterator().next();
    }
}

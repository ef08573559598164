package mlkit.vision.text;

import com.google.android.gms.internal.mlkit_vision_text.zzbb;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Index-based iterator over a zzbb. It fails fast when map.modCount changes outside this iterator.
 */
public abstract class BaseEntryIterator<T> implements Iterator<T> {
    public BaseEntryIterator(zzbb map) {
        this.map = map;
        this.expectedModCount = this.map.modCount;
        // An empty map starts at -1, so hasNext() is false at once.
        this.nextIndex = this.map.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    public final boolean hasNext() {
        return nextIndex >= 0;
    }

    public final T next() {
        // The count check comes first, so a changed map throws even when no entries remain.
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        else if (this.hasNext()) {
            int nextIndex = this.nextIndex;
            this.lastReturned = nextIndex;
            T result = this.createEntry(nextIndex);
            int n = this.nextIndex + 1;
            // Past the last index the iterator ends. With map.size of 3, returning index 2 sets
            // nextIndex to -1.
            this.nextIndex = n >= this.map.size ? -1 : n;
            return result;
        }
        else {
            throw new NoSuchElementException();
        }
    }

    public final void remove() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        else {
            // Clearing lastReturned below makes a second remove() without next() fail this check.
            com.google.android.gms.internal.mlkit_vision_text.a_2.a(lastReturned >= 0,
                    "no calls to next() since the last call to remove()");
            // follow the map's modification count so our own removal is not seen as concurrent
            expectedModCount += 32;
            // The increment above must equal what one removal adds to map.modCount, or the next call
            // throws ConcurrentModificationException.
            zzbb target = map;
            target.remove(target.keys[lastReturned]);
            // Steps back so the next call reads index lastReturned again. From -1 it becomes -2,
            // and hasNext() stays false.
            nextIndex--;
            lastReturned = -1;
        }
    }

    public abstract T createEntry(int i);

    public int expectedModCount;
    public int lastReturned;
    public int nextIndex;
    public final zzbb map;
}

// Stands in for Guava's AbstractIndexedListIterator as bundled in ML Kit: a read-only list iterator over positions 0..size-1.
package mlkit.vision.text;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class ListIteratorBase<E> implements ListIterator<E> {
    private final int size;
    private int position;

    public ListIteratorBase(int size, int position) {
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("index " + position + " of size " + size);
        }
        this.size = size;
        this.position = position;
    }

    public abstract E get(int index);

    public final boolean hasNext() {
        return position < size;
    }

    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }

    public final boolean hasPrevious() {
        return position > 0;
    }

    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--position);
    }

    public final int nextIndex() {
        return position;
    }

    public final int previousIndex() {
        return position - 1;
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public final void set(E element) {
        throw new UnsupportedOperationException();
    }

    public final void add(E element) {
        throw new UnsupportedOperationException();
    }
}

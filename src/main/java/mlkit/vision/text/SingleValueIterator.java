/*
 * Iterator that returns its one stored value once; consumed flips on the first next, so hasNext
 * turns false and a second next throws NoSuchElementException.
 */
package mlkit.vision.text;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends IteratorBase {

    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        }
        consumed = true;
        return value;
    }

    public final boolean hasNext() {
        return !consumed;
    }

    public boolean consumed;

    public SingleValueIterator(Object element) {
        this.value = element;
    }

    public final Object value;
}

// Stands in for Guava's TransformedListIterator as bundled in ML Kit: a list iterator whose elements pass through transform().
package mlkit.vision.text;

import java.util.ListIterator;

public abstract class ListIteratorWrapper implements ListIterator<Object> {
    private final ListIterator<?> backing;

    public ListIteratorWrapper(ListIterator<?> backing) {
        this.backing = backing;
    }

    public abstract Object transform(Object from);

    public final boolean hasNext() {
        return backing.hasNext();
    }

    public final Object next() {
        return transform(backing.next());
    }

    public final boolean hasPrevious() {
        return backing.hasPrevious();
    }

    public final Object previous() {
        return transform(backing.previous());
    }

    public final int nextIndex() {
        return backing.nextIndex();
    }

    public final int previousIndex() {
        return backing.previousIndex();
    }

    public final void remove() {
        backing.remove();
    }

    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}

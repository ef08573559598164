// Stands in for Guava's UnmodifiableIterator as bundled in ML Kit: remove() is not supported.
package mlkit.vision.text;

import java.util.Iterator;

public abstract class IteratorBase implements Iterator<Object> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

package app.measurement;

import java.util.Iterator;

/**
 * Byte iterator base class. Subclasses supply nextByte, next boxes that byte, and remove always
 * throws UnsupportedOperationException.
 */
public abstract class ByteIterator implements Iterator {
    public abstract byte nextByte();

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return Byte.valueOf(nextByte());
    }
}

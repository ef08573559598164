// Stand-in for Kotlin's IntIterator under its obfuscated name; b() is nextInt().
package re;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class j_2 implements Iterator<Integer> {
    private int next;
    private final int last;

    public j_2(int first, int last) {
        this.next = first;
        this.last = last;
    }

    @Override
    public boolean hasNext() {
        return next <= last;
    }

    public int b() {
        if (next > last) throw new NoSuchElementException();
        return next++;
    }

    @Override
    public Integer next() {
        return b();
    }
}

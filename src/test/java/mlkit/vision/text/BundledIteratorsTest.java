/*
 * Drives this package's iterators over the zzbb, zzbl and zzbr types. It checks entry iteration
 * with removal and a modification check, a list iterator that maps each element through a
 * function, a list iterator that starts at a given index, and a one-element iterator.
 */
package mlkit.vision.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.google.android.gms.internal.mlkit_vision_text.zzbb;
import com.google.android.gms.internal.mlkit_vision_text.zzbl;
import com.google.android.gms.internal.mlkit_vision_text.zzbr;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.junit.Test;

/** ML Kit's bundled Guava iterators: fail-fast entry iteration with removal, transforming and indexed list iterators. */
public class BundledIteratorsTest {
    /**
     * Puts a, b and c in that order; each test starts from this content.
     */
    private static zzbb<String, Integer> map() {
        zzbb<String, Integer> map = new zzbb<>();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        return map;
    }

    @Test
    public void entryIteratorRemovesAndFailsFast() {
        zzbb<String, Integer> map = map();
        Iterator<?> it = new EntryIterator(map);
        List<Object> keys = new ArrayList<>();
        while (it.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) it.next();
            keys.add(entry.getKey());
            if (entry.getKey().equals("a")) {
                it.remove();
            }
        }
        // With "a" removed on its first visit, iteration goes on to c and then b, and the values
        // left are 3 then 2.
        assertEquals(List.of("a", "c", "b"), keys);
        assertEquals(List.of(3, 2), new ArrayList<>(new ValuesCollection(map)));

        // Created before the put, so its first next sees the changed map and throws
        // ConcurrentModificationException.
        Iterator<?> stale = new EntryIterator(map);
        map.put("d", 4);
        try {
            stale.next();
            fail();
        } catch (ConcurrentModificationException expected) {
        }
    }

    @Test
    public void listIteratorsTransformAndIndex() {
        ListIterator<?> lengths = new ConvertingListIterator(new zzbr(s -> ((String) s).length()), List.of("gst", "tax").listIterator());
        // Each element is mapped through the function, so "gst" comes back as its length, 3.
        assertEquals(3, lengths.next());

        // Starting at index 2, the end of a two-element list, previous walks back through y and
        // then x.
        IndexedListIterator<String> indexed = new IndexedListIterator<>(new zzbl<>(List.of("x", "y")), 2);
        assertEquals("y", indexed.previous());
        assertEquals("x", indexed.previous());
        assertFalse(indexed.hasPrevious());

        // A null value is still an element: next returns it once, and then the iterator is empty.
        SingleValueIterator single = new SingleValueIterator(null);
        assertEquals(null, single.next());
        assertFalse(single.hasNext());
    }
}

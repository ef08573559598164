/*
 * Each test builds one collection, mutates it and asserts on what it exposes, with no state shared
 * between tests.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.internal.measurement.EventData;
import com.google.android.gms.internal.measurement.MapFieldLite;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** protobuf-lite's lists and maps: growth, freezing, merging, sorted iteration, and copy-on-write builders. */
public class ProtoCollectionsTest {
    @Test
    public void floatListGrowsRemovesAndFreezes() {
        FloatArrayList list = new FloatArrayList();
        for (int i = 0; i < 12; i++) {
            // Inserting at index i puts each value at the end, so the list ends up holding 0f to
            // 11f in order.
            list.add(i, (float) i);
        }
        assertEquals(12, list.size());
        // remove(3) takes out 3f and leaves 11 values; removeRange(0, 2) then drops 0f and 1f,
        // leaving 9 values with 2f first.
        assertEquals(3f, list.remove(3));
        list.removeRange(0, 2);
        assertEquals(9, list.size());
        assertEquals(2f, list.get(0));
        assertEquals(-1, list.indexOf(Float.NaN));

        // The copy has spare capacity but equal contents and hash; appending the list's own 9
        // values to it gives 18 and breaks equality.
        FloatArrayList copy = (FloatArrayList) list.mutableCopyWithCapacity(20);
        assertEquals(list, copy);
        assertEquals(list.hashCode(), copy.hashCode());
        copy.addAll(list);
        assertEquals(18, copy.size());
        assertNotEquals(list, copy);

        // Once frozen, any write such as set must throw UnsupportedOperationException.
        list.makeImmutable();
        try {
            list.set(0, 1f);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void sortedMapIteratesInKeyOrderAndRemoves() {
        SmallSortedMap<Integer, String> map = new SmallSortedMap<>(2);
        // Keys go in out of order, yet the iterator must give them in ascending order; removing 2
        // and 4 through the iterator leaves 1, 3 and 5.
        for (int key : new int[] {5, 1, 4, 2, 3}) {
            map.put(key, "v" + key);
        }
        List<Object> keys = new ArrayList<>();
        for (Iterator<Map.Entry<Integer, String>> it = map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, String> entry = it.next();
            keys.add(entry.getKey());
            if (entry.getKey() % 2 == 0) {
                it.remove();
            }
        }
        assertEquals(List.of(1, 2, 3, 4, 5), keys);
        assertEquals("{1=v1, 3=v3, 5=v5}", map.toString());
    }

    @Test
    public void mapMergeAddsOtherEntries() {
        MapFieldLite<String, Integer> target = new MapFieldLite<>();
        target.put("a", 1);
        MapFieldLite<String, Integer> other = new MapFieldLite<>();
        other.put("a", 9);
        other.put("b", 2);
        // On a clashing key the other map wins, so "a" becomes 9. Merging an empty map hands back
        // target itself rather than a new map.
        Map<?, ?> merged = (Map<?, ?>) MapFieldSchemaHelper.mergeMap(target, other);
        assertEquals(Map.of("a", 9, "b", 2), merged);
        assertTrue(MapFieldSchemaHelper.mergeMap(target, new MapFieldLite<>()) == target);
    }

    @Test
    public void builtMessageKeepsItsValuesWhenTheBuilderChanges() {
        EventDataBuilder builder = new EventDataBuilder().setAction("open").addParam(new ParamBuilder());
        EventData built = builder.buildPartial();
        // Changes made to the builder after buildPartial do not reach the built message, which
        // keeps "open" and one param.
        builder.setAction("close").addParam(new ParamBuilder());
        assertEquals("open", built.getAction());
        assertEquals(1, built.getParamsCount());
        assertEquals("close", builder.getAction());
        assertEquals(2, builder.getParamsCount());
    }
}

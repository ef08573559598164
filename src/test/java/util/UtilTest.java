/*
 * Tests two helpers in util: Optional.of(null) gives an empty Optional whose get throws, and
 * Stopwatch.microsSince turns a nanosecond gap into whole microseconds.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.NoSuchElementException;

import org.junit.Test;

public class UtilTest {
    @Test(expected = NoSuchElementException.class)
    public void optionalOfNullIsEmpty() {
        // Unlike java.util.Optional.of, which throws on null, this Optional accepts null as empty.
        Optional<String> empty = Optional.of(null);
        assertFalse(empty.isPresent());
        empty.get();
    }

    @Test
    public void stopwatchMeasuresBetweenStarts() {
        Stopwatch first = new Stopwatch();
        Stopwatch second = new Stopwatch();
        first.nanoStart = 1_000_000L;
        second.nanoStart = 3_500_999L;
        // 3_500_999 minus 1_000_000 is 2_500_999 ns, and truncating to microseconds gives 2_500,
        // not a rounded 2_501.
        assertEquals(2_500L, first.microsSince(second));
    }
}

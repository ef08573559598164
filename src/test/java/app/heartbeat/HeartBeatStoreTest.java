/*
 * Robolectric test of HeartBeatStore.recordIfNewDay, which returns true the first time a tag is
 * recorded on a calendar day and false after that. Three timestamps come from one Calendar: 08:00,
 * 20:00 the same day, and 20:00 the next day. A second store built on the same application context
 * also returns false for the day already recorded, so records outlive a single store instance.
 */
package app.heartbeat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** A heartbeat is recorded at most once per calendar day and tag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HeartBeatStoreTest {
    @Test
    public void recordsOncePerDay() {
        HeartBeatStore store = new HeartBeatStore(RuntimeEnvironment.getApplication());
        Calendar day = Calendar.getInstance();
        // The default time zone is used, so 08:00 and 20:00 fall on the same local date.
        day.set(2024, Calendar.MARCH, 4, 8, 0);
        long morning = day.getTimeInMillis();
        day.set(Calendar.HOUR_OF_DAY, 20);
        long evening = day.getTimeInMillis();
        // Moves to 20:00 on the following day.
        day.add(Calendar.DAY_OF_MONTH, 1);
        long nextDay = day.getTimeInMillis();

        assertTrue(store.recordIfNewDay("fire-core", morning));
        assertFalse(store.recordIfNewDay("fire-core", evening));
        // Another tag keeps its own day, so a first record at 20:00 is still new.
        assertTrue(store.recordIfNewDay("fire-iid", evening));
        assertTrue(store.recordIfNewDay("fire-core", nextDay));
        // A new instance sees the record kept by the first store.
        assertFalse(new HeartBeatStore(RuntimeEnvironment.getApplication()).recordIfNewDay("fire-core", nextDay));
    }
}

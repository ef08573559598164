/*
 * Plain JUnit tests. failure runs a check and returns the message of the IndexOutOfBoundsException
 * it throws, failing the test when nothing is thrown. checkIndex returns a valid index and names
 * the broken bound otherwise. checkPositionIndexes accepts an end equal to the size.
 * createConfigSettings applies the block to a fresh builder, and getRemoteConfig(null) gives the
 * same instance twice.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.telsaza.telsaza.RemoteConfigSettingsBlock;

import kotlin.Unit;

import org.junit.Test;

import remoteconfig.RemoteConfigSettings;

/** Index checks name the failing bound; the settings block runs on a fresh builder; the default app's remote config is one instance. */
public class PreconditionsTest {
    private static String failure(Runnable check) {
        try {
            check.run();
        } catch (IndexOutOfBoundsException e) {
            return e.getMessage();
        }
        fail();
        // Unreachable, since fail() throws; the return is there only to satisfy the compiler.
        return null;
    }

    @Test
    public void indexChecksNameTheBound() {
        // 4 < 5, so the index comes back unchanged.
        assertEquals(4, Preconditions.checkIndex(4, 5, null));
        assertEquals("index (5) must be less than size (5)", failure(() -> Preconditions.checkIndex(5, 5, null)));
        assertEquals("index (-1) must not be negative", failure(() -> Preconditions.checkIndex(-1, 5, null)));
        // end 5 equal to size 5 passes: position indexes may reach the size.
        Preconditions.checkPositionIndexes(0, 5, 5);
        assertEquals("end index (1) must not be less than start index (2)", failure(() -> Preconditions.checkPositionIndexes(2, 1, 5)));
        assertEquals("end index (6) must not be greater than size (5)", failure(() -> Preconditions.checkPositionIndexes(0, 6, 5)));
    }

    @Test
    public void settingsBlockRunsOnBuilder() {
        RemoteConfigSettings settings = Preconditions.createConfigSettings(new RemoteConfigSettingsBlock(builder -> {
            builder.minimumFetchIntervalInSeconds = 1800;
            return Unit.INSTANCE;
        }));
        assertEquals(1800, settings.minimumFetchIntervalInSeconds);
        // null selects the default app, and both calls return one shared instance.
        assertSame(Preconditions.getRemoteConfig(null), Preconditions.getRemoteConfig(null));
    }
}

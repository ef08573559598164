/*
 * Installs a PhenotypeConfig whose overrides come from a map the test fills, then reads flags
 * against it. PhenotypeFlag.generation is static and shared, and incrementing it is what makes a
 * flag read the overrides again. That is why each change to the overrides is followed by an
 * increment before the next check.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzfk;
import com.google.android.gms.internal.measurement.zzfm;
import com.google.android.gms.internal.measurement.zzfn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** A flag gives its default, an override replaces it, and a new value is read only after the generation moves on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhenotypeFlagTest {
    private final Map<String, Map<String, String>> overrides = new HashMap<>();
    /**
     * While this is false, getConfigs hands back zzfk.b rather than a zzfn wrapping the map, and
     * the flag gives its default.
     */
    private boolean overridesPresent;

    private void init() {
        PhenotypeFlag.globalContext = new PhenotypeConfig() {
            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }

            @Override
            public Supplier<zzfm<ConfigMap>> getConfigs() {
                return () -> overridesPresent ? new zzfn<>(new ConfigMap(overrides)) : (zzfm) zzfk.b;
            }
        };
        PhenotypeFlag.generation.incrementAndGet();
    }

    @After
    public void reset() {
        // Clearing the static context after each test leaves readingBeforeInitFails with no
        // config, whatever test ran before it.
        PhenotypeFlag.globalContext = null;
    }

    @Test
    public void overrideReplacesDefaultFromNextGeneration() {
        init();
        InternalLimitsFlag limits = new InternalLimitsFlag();
        assertFalse(limits.isEnabled());

        overridesPresent = true;
        String uri = UriFactory.forAuthority("com.google.android.gms.measurement").toString();
        overrides.put(uri, new HashMap<>(Map.of("measurement.validation.internal_limits_internal_event_params", "true")));
        // Still false: the override is in place but the generation has not moved, so the flag
        // keeps the value it read earlier.
        assertFalse(limits.isEnabled());

        PhenotypeFlag.generation.incrementAndGet();
        assertTrue(limits.isEnabled());
        // With overrides present, a flag they don't name falls back to its default.
        assertTrue(new AndroidIdDeleteFlag().isEnabled());
        assertEquals(Double.valueOf(2.5), new DoubleFlag(new FlagFactory(UriFactory.forAuthority("x")), 2.5).get());

        overrides.get(uri).put("measurement.validation.internal_limits_internal_event_params", "false");
        PhenotypeFlag.generation.incrementAndGet();
        assertFalse(limits.isEnabled());
    }

    @Test(expected = IllegalStateException.class)
    public void readingBeforeInitFails() {
        // The increment forces a fresh read, which with globalContext null must throw
        // IllegalStateException instead of returning an earlier value.
        PhenotypeFlag.generation.incrementAndGet();
        new ScreenFlagsImpl().isManualScreenViewLoggingEnabled();
    }
}

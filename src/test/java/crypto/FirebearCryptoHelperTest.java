/*
 * Checks two static entry points of FirebearCryptoHelper under Robolectric. parseAdSizes turns a
 * comma-separated spec into BannerSize values, and getInstance keeps one cached instance for the
 * keyset name asked for last.
 */
package crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import adview.BannerSize;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FirebearCryptoHelperTest {
    @Test
    public void adSizesParseSizesAndNames() {
        BannerSize[] sizes = FirebearCryptoHelper.parseAdSizes("320x50, BANNER ,FULL_WIDTH x AUTO_HEIGHT");
        // Entries are trimmed. "WxH" gives numbers, a known name gives its constant, and
        // FULL_WIDTH x AUTO_HEIGHT gives width -1 and height -2.
        assertArrayEquals(new BannerSize[] {new BannerSize(320, 50), BannerSize.BANNER, new BannerSize(-1, -2)}, sizes);
        // An unknown name, an empty entry and a width too large for int each throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> FirebearCryptoHelper.parseAdSizes("HUGE"));
        assertThrows(IllegalArgumentException.class, () -> FirebearCryptoHelper.parseAdSizes(","));
        assertThrows(IllegalArgumentException.class, () -> FirebearCryptoHelper.parseAdSizes("99999999999x50"));
    }

    @Test
    public void oneKeysetNameIsCachedAtATime() {
        Context context = RuntimeEnvironment.getApplication();
        FirebearCryptoHelper first = FirebearCryptoHelper.getInstance(context, "alpha");
        // A distinct String object with the same text returns the cached instance, so names are
        // compared by value.
        assertSame(first, FirebearCryptoHelper.getInstance(context, new String("alpha")));
        FirebearCryptoHelper other = FirebearCryptoHelper.getInstance(context, "beta");
        assertNotSame(first, other);
        assertEquals("beta", other.primary);
        // No Android Keystore here: setup is logged and leaves no keyset manager.
        assertNull(other.secondary);
        // Asking for "beta" replaced the cache, so "alpha" now gets a new instance.
        assertNotSame(first, FirebearCryptoHelper.getInstance(context, "alpha"));
    }
}

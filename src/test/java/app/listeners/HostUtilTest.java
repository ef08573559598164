/*
 * Checks that HostUtil.toCanonicalHost strips IPv6 brackets, compresses the zero run and
 * lowercases, and returns null for a malformed address.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class HostUtilTest {
    @Test
    public void hostsAreCanonical() {
        assertEquals("2001:db8::1", HostUtil.toCanonicalHost("[2001:DB8:0:0:0:0:0:1]"));
        assertEquals("example.com", HostUtil.toCanonicalHost("Example.COM"));
        assertNull(HostUtil.toCanonicalHost("1::2::3"));
    }
}

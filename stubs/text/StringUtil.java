// Stands in for the string helper the auth parcels call; hands on to play-services-basement's Strings.
package text;

import com.google.android.gms.common.util.Strings;

public final class StringUtil {
    /** An empty string becomes null; any other value stays as it is. */
    public static String normalize(String value) {
        return Strings.emptyToNull(value);
    }
}

// Stands in for the Play billing library's request-bundle helper.
package c2;

import android.os.Bundle;

public final class b_2 {
    public static Bundle a(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}

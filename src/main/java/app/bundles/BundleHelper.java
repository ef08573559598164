package app.bundles;

import android.os.Bundle;

/** A Bundle holding one text value. */
public final class BundleHelper {
    public static Bundle create(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}

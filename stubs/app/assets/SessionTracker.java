// Stands in for Play Core's asset pack session tracker.
package app.assets;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class SessionTracker {
    public final Map<Integer, SessionRecord> sessions = new HashMap<>();

    public static String nameOf(Bundle bundle) {
        return bundle.getString("pack_name");
    }
}

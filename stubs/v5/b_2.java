// Stand-in for Google Analytics' GoogleAnalytics under its obfuscated name (GA needs Google's servers): hands out trackers.
package v5;

import android.content.Context;

public final class b_2 {
    private static b_2 instance;

    public static synchronized b_2 a(Context context) {
        if (instance == null) instance = new b_2();
        return instance;
    }

    public g_2 b(String trackingId) {
        return new g_2(trackingId);
    }
}

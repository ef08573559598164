// Stand-in for Stetho (not served; its debug bridge needs Chrome DevTools): initializing logs that it is off.
package com.facebook.stetho;

import android.content.Context;
import android.util.Log;

public final class Stetho {
    public static void initializeWithDefaults(Context context) {
        Log.d("Stetho", "debug bridge not available for " + context.getPackageName());
    }
}

// Stands in for the ads SDK's client logger: warnings and errors go to the Android log.
package logging;

import android.util.Log;

public class ErrorLogger {
    public static void logWarning(String msg) { Log.w("Ads", msg); }

    public static void logError(String msg, Throwable t) { Log.e("Ads", msg, t); }

    public static void warn(String msg, Throwable t) { Log.w("Ads", msg, t); }

    public static void error(String msg) { Log.e("Ads", msg); }

    public static void debug(String msg) { Log.d("Ads", msg); }
}

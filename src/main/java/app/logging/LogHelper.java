package app.logging;

import android.util.Log;

/** Logs a request address after the given start ("URL HIT: "). */
public final class LogHelper {
    public static void appendAndLog(StringBuilder builder, String url, String tag) {
        Log.d(tag, builder.append(url).toString());
    }
}

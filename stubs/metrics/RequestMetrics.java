// Stands in for the request metrics holder; its tracker writes each timing to the log.
package metrics;

import android.util.Log;

public final class RequestMetrics {
    public final Tracker tracker = new Tracker();

    public static final class Tracker {
        public void logDuration(int screen, long millis) {
            Log.d("RequestMetrics", screen + " took " + millis + " ms");
        }

        public void logEvent(int resultCode, long millis, Object first, Object second, String argument) {
            Log.d("RequestMetrics", "result " + resultCode + " after " + millis + " ms: " + argument);
        }
    }
}

// Stands in for Google Analytics' context: its logger.
package app.config;

public class AnalyticsContext {
    public final Logger logger = new Logger();

    public Logger logger() {
        return logger;
    }

    public static class Logger {
        public void warn(String message, Object value) {
            android.util.Log.w("GAv4", message + ": " + value);
        }
    }
}

// Stands in for ML Kit's cache of event loggers, one per set of logging options.
package transport;

import java.util.HashMap;
import java.util.Map;

public final class LoggerCache {
    private final Map<LoggingOptions, EventLogger> loggers = new HashMap<>();

    public LoggerCache(int unused) {
    }

    public synchronized Object get(LoggingOptions options) {
        return loggers.computeIfAbsent(options, EventLogger::new);
    }
}

// Stands in for ML Kit's event logger for one set of logging options.
package transport;

public final class EventLogger {
    public final LoggingOptions options;

    public EventLogger(LoggingOptions options) {
        this.options = options;
    }
}

// Stands in for the log request wrapping its source.
package app.logging;

public class LogRequest {
    public final Object source;

    public LogRequest(Object source) {
        this.source = source;
    }
}

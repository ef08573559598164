// Stands in for the logging registry singleton.
package app.logging;

public class LoggingRegistry {
    public static LoggingRegistry instance;

    public LoggingRegistry(int kind) {
    }
}

// Stands in for the ads SDK's logger under its second name; joined to logging.ErrorLogger.
package log;

public class AdLog extends logging.ErrorLogger {
}

// Stands in for the ads SDK's logger under its third name; joined to logging.ErrorLogger.
package app.util;

public class AdLog extends logging.ErrorLogger {
}

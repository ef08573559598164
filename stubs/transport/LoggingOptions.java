// Stands in for ML Kit's logging options: library name, clearcut and firelog switches, priority and event type.
package transport;

import com.google.android.datatransport.Priority;

public record LoggingOptions(String libraryName, boolean enableClearcut, boolean enableFirelog, Priority priority, int firelogEventType) {
}

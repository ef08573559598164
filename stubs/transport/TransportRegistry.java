// Stands in for ML Kit's logger registry: the cached loggers and the libraries clearcut logging is on for.
package transport;

import java.util.HashSet;
import java.util.Set;

public final class TransportRegistry {
    public static LoggerCache loggerCache;
    public static final Set<String> clearcutEnabledNames = new HashSet<>();
}

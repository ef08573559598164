// Stands in for the ads SDK's timing metrics map.
package app.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimingMetrics {
    public final Map<String, String> entries = new ConcurrentHashMap<>();
}

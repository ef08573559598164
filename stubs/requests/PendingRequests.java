// Stands in for Firebase Instance ID's requests in flight, keyed by sender and scope.
package requests;

import java.util.HashMap;
import java.util.Map;

public final class PendingRequests {
    public final Map<Object, Object> requests = new HashMap<>();
}

// Stands in for datatransport's work scheduler: its event store.
package app.scheduling;

import app.transport.Destination;

public class WorkScheduler {
    public Store store;

    public interface Store {
        Object hasPending(Destination destination);
    }
}

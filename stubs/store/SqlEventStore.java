// Stands in for datatransport's SQLite event store: its transaction producer.
package store;

public final class SqlEventStore {
    public interface Producer {
        Object beginTransaction();
    }
}

// Stands in for datatransport's SQLite event store: its default settings and its transaction producer.
package store;

import config.StoreConfig;

public final class SqlEventStore {
    public static final StoreConfig DEFAULT_CONFIG = new StoreConfig();

    public interface Producer {
        Object beginTransaction();
    }
}

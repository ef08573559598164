// Stands in for datatransport's event store settings.
package config;

public final class StoreConfig {
}

// Stands in for protobuf-lite's MapEntryLite.Metadata (measurement copy).
package app.measurement;

public final class MapEntryMetadata {
}

// Stands in for protobuf-lite's LazyStringList under the name UnmodifiableListSchema tests first; the same as LazyStringList.
package app.measurement;

public interface ImmutableList extends LazyStringList {
}

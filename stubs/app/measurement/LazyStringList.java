// Stands in for protobuf-lite's LazyStringList: a string list that gives a read-only view of itself.
package app.measurement;

import java.util.List;

public interface LazyStringList extends List {
    List getUnmodifiableView();
}

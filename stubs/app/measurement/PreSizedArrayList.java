// Stands in for protobuf-lite's LazyStringArrayList: a string list made with room for a given count.
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PreSizedArrayList extends ArrayList implements ImmutableList {
    public PreSizedArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public List getUnmodifiableView() {
        return Collections.unmodifiableList(this);
    }
}

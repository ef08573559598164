/*
 * Live collection view of a zzbb's values: clear and size go straight to the map, and iteration
 * uses the map's delegate when delegateOrNull returns one.
 */
package mlkit.vision.text;

import com.google.android.gms.internal.mlkit_vision_text.zzbb;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class ValuesCollection extends AbstractCollection<Object> {

    public ValuesCollection(zzbb map) {

        this.map = map;
    }

    public final void clear() {
        map.clear();
    }

    public final Iterator<Object> iterator() {
        // When map.delegateOrNull() returns a map, its values iterator is used in place of MapValueIterator.
        Map delegate = this.map.delegateOrNull();
        return delegate != null ? delegate.values().iterator() : new MapValueIterator(this.map, 1);
    }

    /**
     * Size is read on each call, so it follows later changes to the map.
     */
    public final int size() {
        return this.map.size();
    }

    public final zzbb map;
}

// Stands in for ML Kit's bundled Guava compact-map iterator over keys (kind 0) or values (other kinds).
package mlkit.vision.text;

import com.google.android.gms.internal.mlkit_vision_text.zzbb;

public final class MapValueIterator extends BaseEntryIterator<Object> {
    private final int kind;

    public MapValueIterator(zzbb map, int kind) {
        super(map);
        this.kind = kind;
    }

    @Override
    public Object createEntry(int i) {
        return kind == 0 ? map.keys[i] : map.values[i];
    }
}

/*
 * Iterator whose elements are new p_2 objects built from the map and the index that each next call
 * is at.
 */
package mlkit.vision.text;

import com.google.android.gms.internal.mlkit_vision_text.zzbb;

public final class EntryIterator extends BaseEntryIterator {
    public EntryIterator(zzbb map) {
        super(map);
        this.map2 = map;
    }

    @Override
    public final Object createEntry(int i) {
        return new com.google.android.gms.internal.mlkit_vision_text.p_2(this.map2, i);
    }

    public final zzbb map2;
}

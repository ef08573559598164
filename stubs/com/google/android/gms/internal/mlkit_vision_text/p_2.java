// Stands in for ML Kit's bundled Guava compact-map entry: the key and value at an index of a zzbb.
package com.google.android.gms.internal.mlkit_vision_text;

import java.util.AbstractMap;

public final class p_2 extends AbstractMap.SimpleEntry<Object, Object> {
    public p_2(zzbb map, int index) {
        super(map.keys[index], map.values[index]);
    }
}

// Stands in for protobuf-lite's MapFieldLite (measurement copy): a map field that may be frozen.
package com.google.android.gms.internal.measurement;

import java.util.LinkedHashMap;
import java.util.Map;

public final class zzir<K, V> extends LinkedHashMap<K, V> {
    private boolean mutable = true;

    public zzir() {
    }

    public zzir(Map<K, V> map) {
        super(map);
    }

    public boolean b() {
        return mutable;
    }

    public void e() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}

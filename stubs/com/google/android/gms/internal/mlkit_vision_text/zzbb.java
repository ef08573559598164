// Stands in for ML Kit's bundled Guava CompactHashMap: keys (h) and values in parallel arrays, k entries, j counting changes in steps of 32.
package com.google.android.gms.internal.mlkit_vision_text;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import mlkit.vision.text.EntryIterator;

public class zzbb<K, V> extends AbstractMap<K, V> {
    public Object[] h = new Object[4];
    public Object[] values = new Object[4];
    public int k;
    public int j;

    /** The plain map Guava falls back to under hash flooding; this stand-in never falls back. */
    public Map<K, V> b() {
        return null;
    }

    private int indexOf(Object key) {
        for (int i = 0; i < k; i++) {
            if (Objects.equals(h[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public V put(K key, V value) {
        int i = indexOf(key);
        if (i >= 0) {
            V old = (V) values[i];
            values[i] = value;
            return old;
        }
        if (k == h.length) {
            h = Arrays.copyOf(h, k * 2);
            values = Arrays.copyOf(values, k * 2);
        }
        h[k] = key;
        values[k++] = value;
        j += 32;
        return null;
    }

    /** Moves the last entry into the freed slot, as the compact map does. */
    @Override
    public V remove(Object key) {
        int i = indexOf(key);
        if (i < 0) {
            return null;
        }
        V old = (V) values[i];
        k--;
        h[i] = h[k];
        values[i] = values[k];
        h[k] = null;
        values[k] = null;
        j += 32;
        return old;
    }

    @Override
    public void clear() {
        Arrays.fill(h, null);
        Arrays.fill(values, null);
        k = 0;
        j += 32;
    }

    @Override
    public int size() {
        return k;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return new AbstractSet<Entry<K, V>>() {
            public Iterator<Entry<K, V>> iterator() {
                return (Iterator<Entry<K, V>>) new EntryIterator(zzbb.this);
            }

            public int size() {
                return k;
            }
        };
    }
}

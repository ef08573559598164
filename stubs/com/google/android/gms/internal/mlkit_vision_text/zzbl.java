// Stands in for ML Kit's bundled Guava ImmutableList.
package com.google.android.gms.internal.mlkit_vision_text;

import java.util.AbstractList;
import java.util.List;

public class zzbl<E> extends AbstractList<E> {
    private final Object[] items;

    public zzbl(List<? extends E> items) {
        // Keeps null elements, whereas Guava's ImmutableList throws on them.
        this.items = items.toArray();
    }

    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}

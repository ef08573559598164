/*
 * List iterator over a zzbl, giving ListIteratorBase the list size at construction and start index
 * i; get reads elements by index.
 */
package mlkit.vision.text;

import com.google.android.gms.internal.mlkit_vision_text.zzbl;

public final class IndexedListIterator<E> extends ListIteratorBase<E> {

    public IndexedListIterator(zzbl<E> list, int i) {
        super(list.size(), i);
        this.list = list;
    }

    @Override
    public final E get(int index) {
        return list.get(index);
    }

    public final zzbl<E> list;
}

/*
 * Implements FieldSchema for repeated fields that may hold plain JDK lists as well as
 * ImmutableList or MutableProtoList instances. makeImmutable freezes or wraps the list that
 * UnsafeUtil.getObject returns for a message and offset. mergeFrom appends another message's list,
 * first replacing any target that cannot grow.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.UnsafeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UnmodifiableListSchema extends FieldSchema {
    /**
     * The runtime class that Collections.unmodifiableList gives for an empty list. Lists of this
     * class or a subclass are treated as already wrapped.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * Picks a frozen form by list type and writes it back with UnsafeUtil.putObject. Proto lists
     * are frozen in place and return early, so nothing is passed back for them.
     */
    @Override
    public final void makeImmutable(Object message, long offset) {
        List mutable = (List) UnsafeUtil.getObject(message, offset);
        if (mutable instanceof ImmutableList) {
            mutable = ((ImmutableList) mutable).getUnmodifiableView();
        } else {
            // The list is already an unmodifiable wrapper, so wrapping it again would only add a
            // layer.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(mutable.getClass())) {
                return;
            }
            if ((mutable instanceof RandomAccessList) && (mutable instanceof MutableProtoList)) {
                MutableProtoList mutable2 = (MutableProtoList) mutable;
                if (mutable2.isModifiable()) {
                    mutable2.makeImmutable();
                }
                return;
            }
            mutable = Collections.unmodifiableList(mutable);
        }
        UnsafeUtil.putObject(message, offset, mutable);
    }

    /**
     * Ensures the target list can grow, then appends. For example, a frozen target of 3 with 2
     * incoming becomes a copy with capacity 5.
     */
    @Override
    public final <E> void mergeFrom(Object message, Object other, long offset) {
        List list = (List) UnsafeUtil.getObject(other, offset);
        int size = list.size();
        List list2 = (List) UnsafeUtil.getObject(message, offset);
        // An empty target is swapped for a fresh list sized to the incoming count, so its original
        // type never constrains the merge.
        if (list2.isEmpty()) {
            if (list2 instanceof ImmutableList) {
                list2 = new PreSizedArrayList(size);
            } else if ((list2 instanceof RandomAccessList) && (list2 instanceof MutableProtoList)) {
                list2 = ((MutableProtoList) list2).mutableCopyWithCapacity(size);
            } else {
                list2 = new ArrayList(size);
            }
            UnsafeUtil.putObject(message, offset, list2);
        } else {
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list2.getClass())) {
                ArrayList arrayList = new ArrayList(list2.size() + size);
                arrayList.addAll(list2);
                UnsafeUtil.putObject(message, offset, arrayList);
                list2 = arrayList;
            } else if (list2 instanceof LazyStringList) {
                PreSizedArrayList preSizedArrayList = new PreSizedArrayList(list2.size() + size);
                preSizedArrayList.addAll(preSizedArrayList.size(), (LazyStringList) list2);
                UnsafeUtil.putObject(message, offset, preSizedArrayList);
                list2 = preSizedArrayList;
            } else if ((list2 instanceof RandomAccessList) && (list2 instanceof MutableProtoList) && !((MutableProtoList) list2).isModifiable()) {
                list2 = ((MutableProtoList) list2).mutableCopyWithCapacity(list2.size() + size);
                UnsafeUtil.putObject(message, offset, list2);
            }
        }
        // If the target was empty, the other message's list object itself is passed to
        // UnsafeUtil.putObject instead of a copy.
        int size2 = list2.size();
        int size3 = list.size();
        if (size2 > 0 && size3 > 0) {
            list2.addAll(list);
        }
        if (size2 > 0) {
            list = list2;
        }
        UnsafeUtil.putObject(message, offset, list);
    }
}

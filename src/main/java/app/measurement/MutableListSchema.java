package app.measurement;

import com.google.android.gms.internal.measurement.UnsafeUtil;

/**
 * FieldSchema for repeated fields that always hold MutableProtoList. Freezing calls makeImmutable
 * on the list. Merging appends the other list, first taking a mutable copy if the target is
 * frozen.
 */
public final class MutableListSchema extends FieldSchema {
    @Override
    public final void makeImmutable(Object message, long offset) {
        ((MutableProtoList) UnsafeUtil.getObject(message, offset)).makeImmutable();
    }

    /**
     * Both non-empty: the result is the target, copied with capacity size + size2 if frozen, plus
     * the other list's items. Target empty: the other message's list object is used. Other empty:
     * the target is kept as is.
     */
    @Override
    public final <E> void mergeFrom(Object message, Object other, long offset) {
        MutableProtoList unmodifiableList;
        MutableProtoList mutableProtoList = (MutableProtoList) UnsafeUtil.getObject(message, offset);
        MutableProtoList mutableProtoList2 = (MutableProtoList) UnsafeUtil.getObject(other, offset);
        int size = mutableProtoList.size();
        int size2 = mutableProtoList2.size();
        if (size > 0 && size2 > 0) {
            if (!mutableProtoList.isModifiable()) {
                mutableProtoList = mutableProtoList.mutableCopyWithCapacity(size2 + size);
            }
            mutableProtoList.addAll(mutableProtoList2);
            unmodifiableList = mutableProtoList;
        } else {
            unmodifiableList = mutableProtoList2;
        }
        if (size > 0) {
            unmodifiableList = mutableProtoList;
        }
        UnsafeUtil.putObject(message, offset, unmodifiableList);
    }
}

// Stands in for protobuf-lite's Internal.ProtobufList: a repeated field's list that can be frozen and copied.
package app.measurement;

import java.util.List;

public interface MutableProtoList<E> extends List<E>, RandomAccessList {
    boolean isModifiable();

    void makeImmutable();

    MutableProtoList<E> mutableCopyWithCapacity(int capacity);
}

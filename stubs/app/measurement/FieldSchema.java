// Stands in for protobuf-lite's ListFieldSchema: freezes and merges a message's repeated field at an offset.
package app.measurement;

public abstract class FieldSchema {
    public abstract void makeImmutable(Object message, long offset);

    public abstract <E> void mergeFrom(Object message, Object other, long offset);
}

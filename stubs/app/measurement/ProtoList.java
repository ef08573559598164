// Stands in for protobuf-lite's Internal.ProtobufList under the name FloatArrayList returns; the same as MutableProtoList.
package app.measurement;

public interface ProtoList<E> extends MutableProtoList<E> {
}

// Stands in for the bundled Tink/protobuf value type KeyProto returns.
package auth.credential;

public interface KeyProtoValue {
}

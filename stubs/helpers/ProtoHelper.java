// Stands in for the bundled protobuf marker type ProtoKeyManagerThree's second constructor takes.
package helpers;

public final class ProtoHelper {
}

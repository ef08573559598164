// Stands in for the bundled protobuf marker type ProtoKeyManagerFour's second constructor takes.
package compat;

public final class CompatHelper {
}

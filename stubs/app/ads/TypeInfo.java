// Stands in for the shaded protobuf message info type.
package app.ads;

public interface TypeInfo {
}

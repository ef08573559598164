// Stands in for the bundled protobuf registration type ComponentRegistry returns.
package auth.credential;

public interface ComponentRegistration {
}

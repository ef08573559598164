// Stands in for the SDK's lazy mapped value.
package app.config;

public interface Mapping {
    Object get();
}

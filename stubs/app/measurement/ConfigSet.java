// Stands in for a measurement protobuf config set message.
package app.measurement;

public interface ConfigSet {
}

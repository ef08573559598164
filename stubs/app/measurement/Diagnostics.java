// Stands in for a measurement diagnostics feature-flag interface.
package app.measurement;

public interface Diagnostics {
}

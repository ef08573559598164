// Stands in for the measurement diagnostics feature-flag holder.
package app.measurement;

public final class DiagnosticsImpl implements Diagnostics {
}

/*
 * Single on/off query, supplied through SimpleConfigSupplier's memoized delegate.
 */
package app.measurement;

public interface Toggle {
    boolean isEnabled();
}

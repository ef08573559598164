/*
 * Declares a single boolean check, isEnabled, for flag classes to implement.
 */
package app.measurement;

public interface BooleanFlagSupplier {
    boolean isEnabled();
}

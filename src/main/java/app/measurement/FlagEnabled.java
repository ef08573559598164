/*
 * Declares a single boolean check, isEnabled, for implementations to answer.
 */
package app.measurement;

public interface FlagEnabled {
    boolean isEnabled();
}

/*
 * Declares two boolean checks, isActive and isSupported, for one feature.
 */
package app.measurement;

public interface FlagStatus {
    boolean isActive();

    boolean isSupported();
}

/*
 * Three boolean screen switches, implemented from phenotype flags by ScreenFlagsImpl.
 */
package app.measurement;

public interface ScreenFlags {
    boolean isEnabled();

    boolean isManualScreenViewLoggingEnabled();

    boolean isAutomaticReportingDisabled();
}

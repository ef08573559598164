/*
 * Two boolean queries about automatic reporting and config-driven disabling.
 */
package app.measurement;

public interface ScreenConfig {
	boolean isAutomaticReportingEnabled();
 boolean isDisabledByConfig();
}

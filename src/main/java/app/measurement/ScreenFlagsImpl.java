/*
 * Answers ScreenFlags from two boolean flags built once in the static initializer against the
 * measurement authority's Uri, while isEnabled is hard-wired to true.
 */
package app.measurement;

public final class ScreenFlagsImpl implements ScreenFlags {
    public static final PhenotypeFlag<Boolean> DISABLE_AUTOMATIC_REPORTING;
    public static final PhenotypeFlag<Boolean> MANUAL_SCREEN_VIEW_LOGGING;

    static {
        FlagFactory factory = new FlagFactory(UriFactory.fromAuthority("com.google.android.gms.measurement"));
        // Both flags are created with true as their default.
        MANUAL_SCREEN_VIEW_LOGGING = factory.newBooleanFlag("measurement.sdk.screen.manual_screen_view_logging", true);
        DISABLE_AUTOMATIC_REPORTING = factory.newBooleanFlag("measurement.sdk.screen.disabling_automatic_reporting", true);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isManualScreenViewLoggingEnabled() {
        // booleanValue() unboxes, so a null from get() would throw NullPointerException here.
        return MANUAL_SCREEN_VIEW_LOGGING.get().booleanValue();
    }

    @Override
    public final boolean isAutomaticReportingDisabled() {
        return DISABLE_AUTOMATIC_REPORTING.get().booleanValue();
    }
}

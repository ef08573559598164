/*
 * Answers a screen configuration from the delayed install referrer API flag, a boolean phenotype
 * flag that defaults to false. It reports automatic reporting as enabled in every case.
 */
package app.measurement;

public final class DelayedReferrerFlags implements ScreenConfig {
    public static final PhenotypeFlag<Boolean> delayedInstallReferrerApi;

    @Override
    public final boolean isDisabledByConfig() {
        return delayedInstallReferrerApi.get().booleanValue();
    }

    @Override
    public final boolean isAutomaticReportingEnabled() {
        return true;
    }

    static {
        final FlagFactory flagFactory = new FlagFactory(UriFactory.forAuthority("com.google.android.gms.measurement"));
        delayedInstallReferrerApi = flagFactory.newBooleanFlag("measurement.sdk.referrer.delayed_install_referrer_api", false);
        flagFactory.newLongFlag("measurement.id.sdk.referrer.delayed_install_referrer_api", 0L);
    }
}

/*
 * Reports the Android ID delete feature flag, a boolean phenotype flag under the measurement
 * authority that defaults to true and is read through PhenotypeFlag.get.
 */
package app.measurement;

public final class AndroidIdDeleteFlag implements BooleanFlagSupplier {
    public static final PhenotypeFlag<Boolean> deleteFeature;

    @Override
    public final boolean isEnabled() {
        return deleteFeature.get().booleanValue();
    }

    static {
        final FlagFactory flagFactory = new FlagFactory(UriFactory.forAuthority("com.google.android.gms.measurement"));
        deleteFeature = flagFactory.newBooleanFlag("measurement.androidId.delete_feature", true);
        flagFactory.newBooleanFlag("measurement.log_androidId_enabled", false);
    }
}

/*
 * Reports the internal event params limit validation flag, a boolean phenotype flag under the
 * measurement authority that defaults to false.
 */
package app.measurement;

public final class InternalLimitsFlag implements FlagValue {
    public static final PhenotypeFlag<Boolean> internalEventParamsLimit;

    @Override
    public final boolean isEnabled() {
        return internalEventParamsLimit.get();
    }

    static {
        internalEventParamsLimit = new FlagFactory(UriFactory.forAuthority("com.google.android.gms.measurement")).newBooleanFlag("measurement.validation.internal_limits_internal_event_params", false);
    }
}

// Stands in for Phenotype's long flag: parses the stored text as a long.
package app.measurement;

import android.util.Log;

public final class LongFlagImpl extends PhenotypeFlag<Long> {
    public LongFlagImpl(FlagFactory factory, String name, Long defaultValue) {
        super(factory, name, defaultValue);
    }

    @Override
    public Long parseValue(Object value) {
        try {
            return Long.parseLong((String) value);
        } catch (NumberFormatException e) {
            Log.e("PhenotypeFlag", "Invalid long value for " + getFlagName() + ": " + value);
            return null;
        }
    }
}

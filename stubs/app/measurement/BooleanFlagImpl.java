// Stands in for Phenotype's boolean flag: parses the stored text with the Gservices true/false patterns.
package app.measurement;

import android.util.Log;

public final class BooleanFlagImpl extends PhenotypeFlag<Boolean> {
    public BooleanFlagImpl(FlagFactory factory, String name, Boolean defaultValue) {
        super(factory, name, defaultValue);
    }

    @Override
    public Boolean parseValue(Object value) {
        if (Patterns.bypassPattern.matcher((String) value).matches()) {
            return Boolean.TRUE;
        }
        if (Patterns.falsePattern.matcher((String) value).matches()) {
            return Boolean.FALSE;
        }
        Log.e("PhenotypeFlag", "Invalid boolean value for " + getFlagName() + ": " + value);
        return null;
    }
}

/*
 * Test flag for a double: stored text is parsed into a Double, and unparseable text is logged and
 * yields null.
 */
package app.measurement;

import android.util.Log;

public final class DoubleFlag extends PhenotypeFlag {
    public DoubleFlag(FlagFactory factory, Double defaultValue) {
        super(factory, "measurement.test.double_flag", defaultValue);
    }

    @Override
    public final Object parseValue(Object value) {
        try {
            // Only NumberFormatException is caught, so a null value or a value that is not a
            // String still throws.
            return Double.parseDouble((String) value);
        } catch (NumberFormatException e) {
            String flagName = getFlagName();
            int length = String.valueOf(flagName).length();
            String str = (String) value;
            int length2 = str.length();
            // The 27 covers the fixed text, 25 prefix characters plus two for ": ". If
            // getFlagName() returns the 28-character name given to super, the value "1.x" gives a
            // capacity of 58.
            StringBuilder sb = new StringBuilder(length + 27 + length2);
            sb.append("Invalid double value for ");
            sb.append(flagName);
            sb.append(": ");
            sb.append(str);
            Log.e("PhenotypeFlag", sb.toString());
            return null;
        }
    }
}

/*
 * String-valued flag whose parseValue returns the stored value unchanged, with no conversion or
 * validation.
 */
package app.measurement;

public final class StringFlag extends PhenotypeFlag {

    public StringFlag(FlagFactory factory, String name, String defaultValue) {
        super(factory, name, defaultValue);
    }

    @Override
    public final Object parseValue(Object value) {
        return value;
    }
}

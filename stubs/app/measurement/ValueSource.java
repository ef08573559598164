// Stands in for Phenotype's flag value source; the same lookup as NamedValueLookup.
package app.measurement;

public interface ValueSource extends NamedValueLookup {
    Object getValue(String flagName);

    @Override
    default Object lookup(String name) {
        return getValue(name);
    }
}

package app.measurement;

/**
 * Single-method lookup that returns an object for a string name.
 */
public interface NamedValueLookup {
    Object lookup(String name);
}

package app.measurement;

/**
 * Contract for objects that report mutability and can be made immutable.
 */
public interface Freezable {
    boolean isMutable();

    boolean makeImmutable();
}

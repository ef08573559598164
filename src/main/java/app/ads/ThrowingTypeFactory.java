/*
 * Reports every class as unsupported, and throws IllegalStateException if asked for type info
 * anyway.
 */
package app.ads;

public final class ThrowingTypeFactory implements TypeInfoFactory {
    @Override
    public final TypeInfo infoFor(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return false;
    }
}

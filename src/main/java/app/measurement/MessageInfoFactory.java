/*
 * Tells whether a class is handled and returns its message descriptor.
 */
package app.measurement;

public interface MessageInfoFactory {
    boolean isSupported(Class<?> cls);

    ProtoDescriptor messageInfoFor(Class<?> cls);
}

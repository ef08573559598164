/*
 * Lookup contract that reports whether a class is registered and returns its
 * ComponentRegistration.
 */
package auth.credential;

public interface ComponentRegistry {
    boolean isRegistered(Class<?> cls);
    ComponentRegistration getRegistration(Class<?> cls);
}

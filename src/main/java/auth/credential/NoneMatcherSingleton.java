/*
 * Holds one shared instance, created at class initialization, in INSTANCE.
 */
package auth.credential;

public final class NoneMatcherSingleton extends NoneCharMatcher {
    public static final NoneMatcherSingleton INSTANCE = new NoneMatcherSingleton();
}

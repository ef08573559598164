/*
 * A BaseCharMatcher whose text form reads as CharMatcher.none().
 */
package auth.credential;

public class NoneCharMatcher extends BaseCharMatcher {
    @Override
    public final String toString() {
        return "CharMatcher.none()";
    }
}

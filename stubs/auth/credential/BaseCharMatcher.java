// Stands in for the bundled Guava CharMatcher base that NoneCharMatcher names itself over.
package auth.credential;

public abstract class BaseCharMatcher {
}

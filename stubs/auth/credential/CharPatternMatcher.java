// Stands in for the bundled Guava CommonMatcher; hands on to java.util.regex.
package auth.credential;

import java.util.regex.Matcher;

public final class CharPatternMatcher {
    public final Matcher matcher;

    public CharPatternMatcher(Matcher matcher) {
        this.matcher = matcher;
    }
}

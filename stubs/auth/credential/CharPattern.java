// Stands in for the bundled Guava CommonPattern; hands on to java.util.regex.
package auth.credential;

import java.util.regex.Pattern;

public final class CharPattern {
    private final Pattern pattern;

    public CharPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public CharPatternMatcher matcher(CharSequence sequence) {
        return new CharPatternMatcher(pattern.matcher(sequence));
    }
}

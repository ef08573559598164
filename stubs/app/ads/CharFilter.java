// Stands in for the shaded Guava CharMatcher used as a splitter's trimmer.
package app.ads;

public interface CharFilter {
    boolean matches(char c);
}

// Stands in for the bundled Guava splitting iterator: the pieces of the sequence between the pattern's matches.
package auth.credential;

import com.google.android.gms.internal.firebase_auth_api.u4_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PatternSplitIterator implements Iterator<String> {
    private final CharSequence sequence;
    private final CharPatternMatcher matcher;
    private int start;

    /**
     * The splitter is ignored here, so unlike Guava no trimming, empty-piece omission or limit
     * from it applies.
     */
    public PatternSplitIterator(u4_2 splitter, CharSequence sequence, CharPatternMatcher matcher) {
        this.sequence = sequence;
        this.matcher = matcher;
    }

    @Override
    public boolean hasNext() {
        return start <= sequence.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = matcher.matcher.find(start) && matcher.matcher.end() > start ? matcher.matcher.start() : sequence.length();
        String piece = sequence.subSequence(start, end).toString();
        start = end == sequence.length() ? end + 1 : matcher.matcher.end();
        return piece;
    }
}

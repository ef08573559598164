// Stands in for the bundled Guava Splitter.Strategy.
package auth.credential;

import com.google.android.gms.internal.firebase_auth_api.u4_2;

import java.util.Iterator;

public interface SplitStrategy {
    Iterator iterateMatches(u4_2 splitter, CharSequence sequence);
}

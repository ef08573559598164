// Stands in for Firebase Auth's two-string record, built by StringPairCreator.
package auth.credential;

public final class StringPair {
    public final String first, second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}

// Stands in for Firebase Auth's three-string record, built by TripleStringCreator.
package auth.credential;

public final class TripleString {
    public final String first, second, third;

    public TripleString(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

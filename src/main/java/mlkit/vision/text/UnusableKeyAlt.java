/*
 * As with UnusableKey, equals and hashCode throw NullPointerException on every call.
 */
package mlkit.vision.text;

public final class UnusableKeyAlt {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

// Stand-in for Kotlin's string-template builder helpers under their renamed name: a StringBuilder started with the text.
package text;

public final class MessageFormatter {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder begin(String start) {
        return new StringBuilder(start);
    }
}

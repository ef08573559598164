// Stands in for a bundled string helper: the text followed by the number.
package helpers;

public final class TextUtil {
    public static String join(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }
}

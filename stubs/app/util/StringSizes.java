// Stands in for the SDK's string size helper: a string's length added to a count.
package app.util;

public final class StringSizes {
    public static int add(String value, int count) {
        return String.valueOf(value).length() + count;
    }
}

// Stands in for a GMS string helper: appends the parts to the builder and returns its text.
package text;

public final class StringBuilders {
    public static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}

// Stands in for the billing library's inlined string-concatenation helper.
package format;

public class MessageBuilder {
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}

// Stands in for the billing library's inlined string-concatenation helper (same as format.MessageBuilder).
package text;

public final class StringHelper extends format.MessageBuilder {
}

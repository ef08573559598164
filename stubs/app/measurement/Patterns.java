// Stands in for the Gservices true/false value patterns.
package app.measurement;

import java.util.regex.Pattern;

public final class Patterns {
    public static final Pattern bypassPattern = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern falsePattern = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
}

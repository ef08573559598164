// Stands in for protobuf-lite's Internal constants.
package app.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Internal {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}

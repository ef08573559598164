// Stand-in for Kotlin's Charsets under its obfuscated name: UTF-8.
package ef;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}

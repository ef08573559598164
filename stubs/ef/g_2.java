// Stand-in for Kotlin's StringsKt.equals(String, String, ignoreCase) under its obfuscated name.
package ef;

public final class g_2 {
    public static boolean g(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }
}

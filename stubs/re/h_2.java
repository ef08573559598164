// Stand-in for Kotlin's CollectionsKt under its obfuscated name; s() is single().
package re;

import java.util.List;

public final class h_2 {
    public static <T> T s(List<T> list) {
        return kotlin.collections.CollectionsKt.single(list);
    }
}

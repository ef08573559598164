// Stand-in for Kotlin's closeFinally under its obfuscated name: closes, keeping the first failure.
package re;

import java.io.Closeable;

public final class k_2 {
    public static void b(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

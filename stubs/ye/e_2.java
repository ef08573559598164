// Stand-in for Kotlin's Intrinsics.areEqual under its obfuscated name.
package ye;

public final class e_2 {
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

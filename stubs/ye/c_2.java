// Stand-in for Kotlin's DefaultConstructorMarker under its obfuscated name (only ever passed as null).
package ye;

public final class c_2 {
    private c_2() {
    }
}

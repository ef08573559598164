// Stands in for OkHttp's internal parseHexDigit under its renamed name; hands on to OkHttp 4.12.
package app.util;

public final class HexDigits {
    public static int parseHexDigit(char c) {
        return okhttp3.internal.Util.parseHexDigit(c);
    }
}

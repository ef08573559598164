// Stands in for the bundled Tink hex encoder; hands on to play-services-basement's Hex (lower case).
package encoding;

import com.google.android.gms.common.util.Hex;

public final class ByteEncoding {
    public static String encode(byte[] bytes) {
        return Hex.bytesToStringLowercase(bytes);
    }
}

// Stands in for the ads SDK's byte block: the first length bytes of an array.
package app.ads;

public final class ByteBlock {
    public final byte[] bytes;
    public final int length;

    public ByteBlock(byte[] bytes, int length) {
        this.bytes = bytes;
        this.length = length;
    }
}

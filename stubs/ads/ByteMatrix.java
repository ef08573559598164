// Stands in for ZXing's ByteMatrix: a QR code's cells, indexed [y][x].
package ads;

public final class ByteMatrix {
    public int width;
    public int height;
    public byte[][] bytes;
}

// Stands in for the ads SDK's shaded protobuf literal ByteString.
package com.google.android.gms.internal.ads;

public class zzekb extends zzejr {
    public final byte[] bytes;

    public zzekb(byte[] bytes) {
        this.bytes = bytes;
    }
}

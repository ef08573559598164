// Stands in for clearcut's shaded protobuf literal ByteString.
package com.google.android.gms.internal.clearcut;

public class zzbi extends zzbb {
    public final byte[] bytes;

    public zzbi(byte[] bytes) {
        this.bytes = bytes;
    }
}

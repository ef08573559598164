// Stands in for the ads SDK's shaded protobuf CodedOutputStream over an array.
package com.google.android.gms.internal.ads;

public abstract class zzekl {
    public abstract int u();

    public static class a_2 extends zzekl {
        public final byte[] buffer;
        public final int limit;
        public int position;

        public a_2(byte[] buffer, int length) {
            this.buffer = buffer;
            this.limit = length;
        }

        public int u() {
            return limit - position;
        }
    }
}

// Stands in for clearcut's shaded protobuf CodedOutputStream over an array.
package com.google.android.gms.internal.clearcut;

public abstract class zzbn {
    public abstract int q();

    public static class a_2 extends zzbn {
        public final byte[] buffer;
        public final int limit;
        public int position;

        public a_2(byte[] buffer, int offset, int length) {
            this.buffer = buffer;
            this.position = offset;
            this.limit = offset + length;
        }

        public int q() {
            return limit - position;
        }
    }
}

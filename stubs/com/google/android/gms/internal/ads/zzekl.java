// Stands in for the ads SDK's shaded protobuf CodedOutputStream over an array.
package com.google.android.gms.internal.ads;

import java.util.logging.Logger;

public abstract class zzekl {
    public static final Logger b = Logger.getLogger(zzekl.class.getName());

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

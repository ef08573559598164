// Stands in for the shaded ExoPlayer DataSpec over cached bytes.
package com.google.android.gms.internal.ads;

public class dp {
    public final byte[] data;

    public dp(byte[] data) {
        this.data = data;
    }
}

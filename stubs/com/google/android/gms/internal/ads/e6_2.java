// Stands in for the shaded ExoPlayer cache-backed data source: cached bytes first, then the upstream source.
package com.google.android.gms.internal.ads;

public class e6_2 implements cp {
    public final dp spec;
    public final int length;
    public final cp upstream;

    public e6_2(dp spec, int length, cp upstream) {
        this.spec = spec;
        this.length = length;
        this.upstream = upstream;
    }
}

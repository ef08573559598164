// Stands in for ML Kit's bundled Guava transforming sequential list: its function zzb maps each element.
package com.google.android.gms.internal.mlkit_vision_text;

public class zzbr {
    public final Function zzb;

    public zzbr(Function zzb) {
        this.zzb = zzb;
    }

    /** Guava's Function, as ML Kit bundles it. */
    public interface Function {
        Object a(Object from);
    }
}

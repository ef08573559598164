// Stands in for ML Kit's bundled Guava transforming random-access list: its function zzb maps each element.
package com.google.android.gms.internal.mlkit_vision_text;

public class zzbt {
    public final zzbr.Function zzb;

    public zzbt(zzbr.Function zzb) {
        this.zzb = zzb;
    }
}

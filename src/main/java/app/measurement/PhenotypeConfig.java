/*
 * Supplies the Android Context and the ConfigMap supplier that PhenotypeFlag.get reads.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzfm;

public abstract class PhenotypeConfig {
    public abstract Context getContext();

    public abstract Supplier<zzfm<ConfigMap>> getConfigs();
}

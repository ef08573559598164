/*
 * Pairs a ModelSpec and a ModelOptions, copied by cast from fields g and h of source.
 */
package mlkit.vision.text;

public final class ConfigPair {
    public final ModelSpec primary;

    public final ModelOptions secondary;

    public ConfigPair(com.google.android.gms.internal.measurement.c0_2 source) {
        primary = (ModelSpec) source.g;
        secondary = (ModelOptions) source.h;
    }
}

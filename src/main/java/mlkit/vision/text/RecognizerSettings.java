/*
 * Immutable copy of ten builder values: five strings, a zzbl of tags, three Boolean flags and an
 * Integer. Every value is cast on assignment, so a builder value of another type throws
 * ClassCastException at construction.
 */
package mlkit.vision.text;

import com.google.android.gms.internal.mlkit_vision_text.zzbl;

import support.RecognizerSettingsBuilder;

public final class RecognizerSettings {
    public final String name;

    public final String version;

    public final String path;

    public final String locale;

    public final zzbl<String> tags;

    public final String description;

    /**
     * Boxed Boolean and Integer fields can hold null, which a caller must check before unboxing.
     */
    public final Boolean useGpu;

    public final Boolean useQuantization;

    public final Boolean enableCache;

    public final Integer maxBatch;

    public RecognizerSettings(RecognizerSettingsBuilder builder) {
        name = (String) builder.name;
        version = (String) builder.version;
        path = (String) builder.path;
        locale = (String) builder.locale;
        tags = (zzbl) builder.tags;
        description = (String) builder.description;
        useGpu = (Boolean) builder.useGpu;
        useQuantization = (Boolean) builder.useQuantization;
        enableCache = (Boolean) builder.enableCache;
        maxBatch = (Integer) builder.maxBatch;
    }
}

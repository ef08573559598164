/*
 * Immutable copy of a builder's five values; four are cast to their declared types, so a builder
 * value of another type makes construction throw ClassCastException, while enabled is assigned
 * directly.
 */
package mlkit.vision.text;

import com.google.android.gms.internal.mlkit_vision_text.zzio;

public final class RecognizerOptions {
    public final RecognizerSettings settings;

    public final zzio outputMode;

    public final Boolean enabled;

    public final ConfigPair metadata;

    public final ExtrasBundle extras;

    public RecognizerOptions(RecognizerOptionsBuilder builder) {
        settings = (RecognizerSettings) builder.settings;
        outputMode = (zzio) builder.outputMode;
        enabled = builder.enabled;
        metadata = (ConfigPair) builder.metadata;
        extras = (ExtrasBundle) builder.extras;
    }
}

/*
 * Extension schema for lite messages; it decides support by whether a message is an
 * AbstractMessageLite.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.k0_2;

public final class ExtensionSchemaLite extends ExtensionSchema {
    @Override
    public final boolean isSupported(ConfigSnapshot messageLite) {
        // instanceof is false for null, so a null message counts as unsupported.
        return messageLite instanceof AbstractMessageLite;
    }

    @Override
    public final void clearExtension(Object obj) {
        k0_2 unknownFields = ((AbstractMessageLite) obj).unknownFields;
        throw null;
    }

    @Override
    public final k0_2 getExtensionDescriptor(Object obj) {
        k0_2 unknownFields = ((AbstractMessageLite) obj).unknownFields;
        throw null;
    }
}

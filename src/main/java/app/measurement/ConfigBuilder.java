/*
 * Supplies a GeneratedMessageLite builder for u_2 messages through a single constructor.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.u_2;

import common.ConstructorMarker;

/**
 * Builder over u_2, started from whatever u_2.getDefaultInstance() returns.
 */
public final class ConfigBuilder extends GeneratedMessageLite.Builder<u_2, ConfigBuilder> {

    /**
     * The marker argument is never read, so every call starts from the same default message.
     */
    public ConfigBuilder(ConstructorMarker marker) {
        super(u_2.getDefaultInstance());
    }

}

/*
 * Abstract base for lite messages that adds a public unknownFields holder of type k0_2 and exposes
 * a configuration snapshot through SnapshotHolder.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.GeneratedMessageLite;

public abstract class AbstractMessageLite<MessageType extends AbstractMessageLite<MessageType, BuilderType>, BuilderType> extends GeneratedMessageLite<MessageType, BuilderType> implements SnapshotHolder {
    public k0_2 unknownFields;

    public AbstractMessageLite() {
        int ignored = k0_2.d;
        throw null;
    }
}

package app.measurement;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.w_2;

/**
 * Builder for w_2 messages, starting from the instance that w_2.getDefaultInstance() returns.
 */
public final class ValueBuilder extends GeneratedMessageLite.Builder<w_2, ValueBuilder> {
    public ValueBuilder() {
        super(w_2.getDefaultInstance());
    }
}

package app.measurement;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.y_2;

/**
 * Builder for y_2 messages, starting from the instance that y_2.getDefaultInstance() returns.
 */
public final class MessageBuilder extends GeneratedMessageLite.Builder<y_2, MessageBuilder> {
    public MessageBuilder() {
        super(y_2.getDefaultInstance());
    }
}

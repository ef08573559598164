/*
 * Builder typed over l_2, whose constructor passes l_2.getDefaultInstance() to the
 * GeneratedMessageLite.Builder superclass.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.l_2;

public final class MessageLiteBuilder extends GeneratedMessageLite.Builder<l_2, MessageLiteBuilder> {
    public MessageLiteBuilder() {
        super(l_2.getDefaultInstance());
    }
}

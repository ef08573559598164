/*
 * Builder typed over l_2, whose constructor passes l_2.u() to the l0_2 superclass.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.l_2;

public final class MessageLiteBuilder extends l0_2<l_2, MessageLiteBuilder> {
    public MessageLiteBuilder() {
        super(l_2.u());
    }
}

// Stands in for the measurement SDK's builder of upload items.
package app.measurement;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.p_2;

public final class ItemBuilder extends GeneratedMessageLite.Builder<p_2, ItemBuilder> {
    public ItemBuilder() {
        super(new p_2());
    }
}

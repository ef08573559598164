// Stands in for the measurement SDK's builder of event parameters.
package app.measurement;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.x_2;

public final class ParamBuilder extends GeneratedMessageLite.Builder<x_2, ParamBuilder> {
    public ParamBuilder() {
        super(x_2.getDefaultInstance());
    }
}

// Stands in for the measurement SDK's AppMeasurement, for its OnEventListener: told of each logged event.
package com.google.android.gms.measurement;

import android.os.Bundle;

public final class AppMeasurement {
    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestamp);
    }
}

// Stands in for the on-device token provider.
package providers;

import android.content.Context;

public final class DeviceProvider {
    public final Context context;

    public DeviceProvider(Context context) {
        this.context = context;
    }
}

// Stands in for Play Core's internal checks and component switch.
package app.common;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import java.util.Objects;

public class ErrorLogger {
    public static void setComponentState(PackageManager packageManager, ComponentName component, int state) {
        if (packageManager.getComponentEnabledSetting(component) != state) {
            packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
        }
    }

    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }
}

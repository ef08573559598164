// Stands in for the SDK's platform version check; hands on to play-services-basement's PlatformVersion.
package platform;

import com.google.android.gms.common.util.PlatformVersion;

public final class VersionCheck {
    public static boolean isSupported() {
        return PlatformVersion.isAtLeastR();
    }
}

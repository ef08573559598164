// Stands in for GMS PlatformVersion under the measurement package; hands on to the served class.
package app.measurement;

public final class PlatformVersion {
    public static boolean supportsDeviceProtectedStorage() {
        return com.google.android.gms.common.util.PlatformVersion.isAtLeastN();
    }
}

// Stands in for the ads SDK's version info.
package app.ads;

public final class AdConfig {
    public static String versionInfo() {
        return "0";
    }
}

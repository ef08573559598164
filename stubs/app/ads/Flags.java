// Stands in for the ads SDK's flag registry: the flags the request builders read.
package app.ads;

public final class Flags {
    public static final Flag<Integer> appOpenMinVersion = new Flag<>(1, "gads:app_open_min_version", 2, null);
    public static final Flag<Boolean> usePassedQualitySignals = new BooleanFlag(1, "gads:use_passed_quality_signals", false);
    public static final Flag<Boolean> syncQualitySignals = new BooleanFlag(1, "gads:sync_quality_signals", false);
    public static final Flag<Boolean> skipDeepLinkValidation = new BooleanFlag(1, "gads:skip_deep_link_validation", false);
}

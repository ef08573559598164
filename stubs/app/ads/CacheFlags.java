// Stands in for the ads SDK's ad cache flags.
package app.ads;

import config.ConfigFlag;

public final class CacheFlags {
    public static final ConfigFlag<Boolean> enabled = ConfigFlag.forBoolean("gads:ad_cache_enabled", false);
}

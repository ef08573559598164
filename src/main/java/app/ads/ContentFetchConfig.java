/*
 * Declares content-fetching settings as config flags, each with its key and default. Fetching is
 * on, the age and length weights are 1, the fingerprint number is 10, the minimum content length
 * is 11 and gads:sleep_sec is 10. The fields are static and non-final, so each can be reassigned.
 */
package app.ads;

import config.ConfigFlag;

public final class ContentFetchConfig {

    public static ConfigFlag<Long> contentAgeWeight = ConfigFlag.forLong("gads:content_age_weight", 1L);

    public static ConfigFlag<Boolean> contentFetchingEnabled = ConfigFlag.forBoolean("gads:enable_content_fetching", true);

    public static ConfigFlag<Long> fingerprintNumber = ConfigFlag.forLong("gads:fingerprint_number", 10L);

    public static ConfigFlag<Long> contentLengthWeight = ConfigFlag.forLong("gads:content_length_weight", 1L);

    public static ConfigFlag<Long> minContentLength = ConfigFlag.forLong("gads:min_content_len", 11L);

    public static ConfigFlag<Long> sleepSeconds = ConfigFlag.forLong("gads:sleep_sec", 10L);
}

// Stands in for the ads SDK's cache result: the cache key, the entry and the cached ad.
package app.ads;

public class CacheResult {
    public final Object key;
    public final Object entry;
    public final Object ad;

    public CacheResult(Object key, Object entry, Object ad) {
        this.key = key;
        this.entry = entry;
        this.ad = ad;
    }
}

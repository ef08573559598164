// Stands in for the ads SDK's per-request Dagger component.
package app.ads;

public interface AdComponent<AdT extends Ad> {
    CacheKeyTask getCacheTask();
}

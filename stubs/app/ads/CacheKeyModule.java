// Stands in for the ads SDK's cache key Dagger module.
package app.ads;

public class CacheKeyModule {
    public final Object settings;

    public CacheKeyModule(Object settings) {
        this.settings = settings;
    }
}

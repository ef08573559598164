// Stands in for the ads SDK's cache lookup of one request: its inputs and the result once known.
package app.ads;

import java.util.concurrent.Executor;

public class CacheLookup {
    public final AdLoader loader;
    public final RequestParams params;
    public final ComponentBuilderFactory builderFactory;
    public final Executor executor;
    public CacheResult result;

    public CacheLookup(AdLoader loader, RequestParams params, ComponentBuilderFactory builderFactory, Executor executor) {
        this.loader = loader;
        this.params = params;
        this.builderFactory = builderFactory;
        this.executor = executor;
    }

    public Object createEntry() {
        return params;
    }
}

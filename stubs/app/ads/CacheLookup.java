// Stands in for the ads SDK's cache lookup of one request: its inputs and the result once known.
package app.ads;

public class CacheLookup {
    public final Object loader;
    public final Object params;
    public final Object builderFactory;
    public final Object executor;
    public Object result;

    public CacheLookup(Object loader, RequestParams params, ComponentBuilderFactory builderFactory, Object executor) {
        this.loader = loader;
        this.params = params;
        this.builderFactory = builderFactory;
        this.executor = executor;
    }

    public Object createEntry() {
        return params;
    }
}

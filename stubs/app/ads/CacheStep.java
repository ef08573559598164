// Stands in for the ads SDK's cache steps: 0 keys a fresh entry, 1 (a cache miss) takes one without a key.
package app.ads;

import com.google.common.base.Function;

public class CacheStep implements Function {
    public final CacheLookup lookup;
    public final int kind;

    public CacheStep(CacheLookup lookup, int kind) {
        this.lookup = lookup;
        this.kind = kind;
    }

    public Object apply(Object input) {
        return lookup.result = new CacheResult(kind == 0 ? input : null, lookup.createEntry(), null);
    }
}

// Stands in for the shaded Guava Splitter that owns ChunkIterator, and the ads SDK's component builder factory.
package com.google.android.gms.internal.ads;

import app.ads.CacheKeyModule;
import app.ads.ComponentBuilderFactory;
import app.ads.RequestParams;

public abstract class f9_2 implements ComponentBuilderFactory {
    public abstract Builder s(RequestParams params);

    public interface Builder {
        Builder d(CacheKeyModule module);

        Object c();
    }
}

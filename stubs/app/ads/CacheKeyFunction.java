// Stands in for the ads SDK's cache key step: the key source's value becomes the cache key.
package app.ads;

import com.google.android.gms.internal.ads.ub_2;
import com.google.android.gms.internal.ads.zb_2;

public class CacheKeyFunction implements zb_2 {
    public final CacheKeyTask task;
    public final ub_2 state;

    public CacheKeyFunction(CacheKeyTask task, ub_2 state) {
        this.task = task;
        this.state = state;
    }

    public Object apply(Object key) {
        return key;
    }
}

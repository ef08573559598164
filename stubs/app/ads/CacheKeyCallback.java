// Stands in for the ads SDK's cache key callback: failures are logged.
package app.ads;

import com.google.android.gms.internal.ads.be_2;

public class CacheKeyCallback implements be_2 {
    public final CacheKeyTask task;

    public CacheKeyCallback(CacheKeyTask task, int kind) {
        this.task = task;
    }

    public void onSuccess(Object key) {
    }

    public void onFailure(Throwable error) {
        logging.ErrorLogger.warn("Cache key failed", error);
    }
}

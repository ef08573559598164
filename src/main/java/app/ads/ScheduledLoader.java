/*
 * A BaseLoader for zzdrk results that passes its listener executor, scheduler and config unchanged
 * to the superclass.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzdrk;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledLoader extends BaseLoader<zzdrk> {
    public ScheduledLoader(ListenerExecutor executor, ScheduledExecutorService scheduler, LoaderConfig config) {
        super(executor, scheduler, config);
    }

}

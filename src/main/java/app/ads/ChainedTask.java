/*
 * Binds a task source to a request context, options and config so they can later be handed to the
 * source's runner in one call. As a runnable step it passes the three values to runner.run. As a
 * function step it ignores its input and returns the result of runner.load. Both entry points
 * propagate zzdnt, and apply may also throw zzcva.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzcva;
import com.google.android.gms.internal.ads.zzdnt;

public final class ChainedTask implements com.google.android.gms.internal.ads.yb_2, com.google.android.gms.internal.ads.zb_2 {

    public final TaskSource source;

    public final RequestContext context;

    public final com.google.android.gms.internal.ads.ob_2 options;

    public final RequestConfig config;

    public ChainedTask(TaskSource source, RequestContext context, com.google.android.gms.internal.ads.ob_2 options,
            RequestConfig config, int variant) {
        if (variant != 1) {
            this.source = source;
            this.context = context;
            this.options = options;
            this.config = config;
            return;
        }
        this.source = source;
        this.context = context;
        this.options = options;
        this.config = config;
    }

    @Override
    public void run() throws zzdnt {
        source.runner.run(context, options, config);
    }

    @Override
    public Object apply(Object obj) throws zzcva, zzdnt {
        // A non-Void input throws ClassCastException here, before load runs; null passes.
        Void unusedInput = (Void) obj;
        return source.runner.load(context, options, config);
    }
}

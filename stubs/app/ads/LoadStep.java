// Stands in for the ads SDK's load step: no ad server is reached here, so every load fails.
package app.ads;

import com.google.android.gms.internal.ads.g_2;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.android.gms.internal.ads.zzcva;
import com.google.common.util.concurrent.ListenableFuture;

public class LoadStep implements AsyncFunction {
    public final AdRequestHandler handler;
    public final g_2 request;
    public final ComponentBuilderFactory builderFactory;

    public LoadStep(AdRequestHandler handler, g_2 request, ComponentBuilderFactory builderFactory) {
        this.handler = handler;
        this.request = request;
        this.builderFactory = builderFactory;
    }

    public ListenableFuture apply(Object cacheResult) throws zzcva {
        throw new zzcva();
    }
}

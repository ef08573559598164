// Stands in for the ads SDK's ad request strategy.
package app.ads;

import com.google.android.gms.internal.ads.g_2;
import com.google.common.util.concurrent.ListenableFuture;

public interface AdRequestStrategy {
    ListenableFuture load(g_2 request, ComponentBuilderFactory builderFactory);

    Object getPending();
}

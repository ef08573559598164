// Stands in for the ads SDK's ad request strategy.
package app.ads;

import com.google.android.gms.internal.ads.g_2;

public interface AdRequestStrategy {
    AsyncResult load(g_2 request, ComponentBuilderFactory builderFactory);

    Object getPending();
}

// Stands in for the Play billing library's buy-intent request (plain, or replacing an owned subscription).
package c2;

import android.os.Bundle;
import com.android.billingclient.api.SkuDetails;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

public final class k_2 implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final SkuDetails sku;
    private final String type;
    private final Bundle extras = new Bundle();

    /**
     * Only params.c goes into the extras here. The library also sends the old purchase token held
     * in params.d.
     */
    public k_2(BillingClientImpl client, BillingFlowParams params, SkuDetails sku) {
        this(client, sku, sku.getType());
        extras.putStringArrayList("skusToReplace", new ArrayList<>(Collections.singletonList(params.c)));
    }

    public k_2(BillingClientImpl client, SkuDetails sku, String type) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() {
        int version = extras.isEmpty() ? 3 : 5;
        return client.service.getBuyIntent(version, client.e.getPackageName(), sku.getSku(), type, extras);
    }
}

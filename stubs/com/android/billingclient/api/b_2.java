// Stands in for the Play billing library's buy-intent request with extra parameters.
package com.android.billingclient.api;

import android.os.Bundle;
import c2.BillingClientImpl;
import c2.BillingFlowParams;
import java.util.concurrent.Callable;

public final class b_2 implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final int apiVersion;
    private final SkuDetails sku;
    private final String type;
    private final Bundle extras;

    public b_2(BillingClientImpl client, int apiVersion, SkuDetails sku, String type, BillingFlowParams params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntent(apiVersion, client.e.getPackageName(), sku.getSku(), type, extras);
    }
}

// Stands in for the Play Store's in-app billing service: it lists no products and holds no purchases (unpaid).
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import java.util.ArrayList;

public class InAppBillingService extends Binder implements IInAppBillingService {
    public InAppBillingService() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // Only API versions 3 to 17 count as supported; package and type are ignored.
        return apiVersion >= 3 && apiVersion <= 17 ? 0 : 3;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
        Bundle reply = new Bundle();
        reply.putStringArrayList("DETAILS_LIST", new ArrayList<>());
        return reply;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, Bundle extras) {
        Bundle reply = new Bundle();
        reply.putInt("RESPONSE_CODE", 4);
        reply.putString("DEBUG_MESSAGE", sku + " is not listed");
        return reply;
    }

    @Override
    public Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken, Bundle extras) {
        Bundle reply = new Bundle();
        // No purchases and no continuation token, whatever the package.
        reply.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
        return reply;
    }
}

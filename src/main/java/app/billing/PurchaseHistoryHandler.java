/*
 * Passes each purchase-history response's billingResult.a and record list, with the callback given
 * at construction, to BillingManager.reportAdFreeExpiry. That method calls the callback with
 * either a formatted expiry date and TRUE or an empty string and FALSE.
 */
package app.billing;

import kotlin.jvm.functions.Function2;

import app.util.KotlinIntrinsics;

import c2.BillingResult;
import c2.PurchaseHistoryResponseListener;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public final class PurchaseHistoryHandler implements PurchaseHistoryResponseListener {
    public final Function2 callback;

    @Override
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
        KotlinIntrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingManager.reportAdFreeExpiry(BillingManager.INSTANCE, billingResult.a, list, callback);
    }

    public PurchaseHistoryHandler(Function2 twoArgLambda) {
        this.callback = twoArgLambda;
    }
}

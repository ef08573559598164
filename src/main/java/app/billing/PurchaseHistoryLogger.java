/*
 * Logs each purchase-history response under the "Billing" tag, then hands the raw record list,
 * which may be null, and the billingResult.a value to the stored callback without filtering for
 * any product.
 */
package app.billing;

import android.util.Log;

import kotlin.jvm.functions.Function2;

import app.util.KotlinIntrinsics;

import c2.BillingResult;
import c2.PurchaseHistoryResponseListener;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public final class PurchaseHistoryLogger implements PurchaseHistoryResponseListener {
    public final Function2 callback;

    @Override
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
        KotlinIntrinsics.checkNotNullParameter(billingResult, "billingResult");
        Log.d("Billing", "billingResult = " + billingResult.a + "  - result: " + list);
        // The callback receives the list first and the code second.
        callback.invoke(list, billingResult.a);
    }

    public PurchaseHistoryLogger(Function2 twoArgLambda) {
        this.callback = twoArgLambda;
    }
}

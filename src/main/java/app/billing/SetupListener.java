/*
 * Receives setup results from BillingManager.initialize and stores billingResult.a in
 * BillingManager.responseCode, which gates launchBillingFlow, then shows the matching text. A
 * disconnect changes nothing, so responseCode keeps its last value.
 */
package app.billing;

import app.util.KotlinIntrinsics;

import c2.BillingClientStateListener;
import c2.BillingResult;

public final class SetupListener implements BillingClientStateListener {
    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        KotlinIntrinsics.checkNotNullParameter(billingResult, "billingResult");
        int code = billingResult.a;
        BillingManager.responseCode = code;
        BillingManager.INSTANCE.showResponseMessage(code);
    }
}

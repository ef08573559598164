/*
 * Handles a SKU details response. When billingResult.a is 0 and the list is non-null, it passes
 * the price of the first entry with id "ad_free_version_2999" to priceCallback in whole currency
 * units. No callback happens on a nonzero code, a null or empty list, or no matching id, and at
 * most one happens per response.
 */
package app.billing;

import kotlin.jvm.functions.Function1;

import app.util.KotlinIntrinsics;

import c2.SkuDetailsResponseListener;

import c2.BillingResult;

import com.android.billingclient.api.SkuDetails;

import java.util.Iterator;
import java.util.List;

public final class PriceListener implements SkuDetailsResponseListener {
    /**
     * Raw Function1 called with the boxed int price.
     */
    public final Function1 priceCallback;

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        if (billingResult.a == 0 && list != null) {
            Iterator<SkuDetails> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                SkuDetails skuDetails = it.next();
                KotlinIntrinsics.checkNotNullExpressionValue(skuDetails, "skuDetails");
                String sku = skuDetails.getSku();
                KotlinIntrinsics.checkNotNullExpressionValue(sku, "skuDetails.sku");
                // Price in whole currency units.
                int price = (int) (skuDetails.b.optLong("price_amount_micros") / 1000000);
                if (KotlinIntrinsics.areEqual("ad_free_version_2999", sku)) {
                    priceCallback.invoke(price);
                    // Returning after the first match limits each response to one callback.
                    return;
                }
            }
        }
    }

    public PriceListener(Function1 oneArgLambda) {
        this.priceCallback = oneArgLambda;
    }
}

// Stands in for the Play billing library's SkuDetailsResponseListener.
package c2;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, java.util.List<com.android.billingclient.api.SkuDetails> list);
}

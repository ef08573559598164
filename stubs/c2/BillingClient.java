// Stands in for the Play billing library's BillingClient (a = queryPurchaseHistoryAsync).
package c2;

public abstract class BillingClient {
    public abstract boolean isReady();

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract void a(String skuType, PurchaseHistoryResponseListener listener);

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        a(skuType, listener);
    }
}

// Stands in for the Play billing library's PurchasesUpdatedListener.
package c2;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<com.android.billingclient.api.Purchase> purchases);
}

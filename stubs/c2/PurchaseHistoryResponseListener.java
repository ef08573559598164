// Stands in for the Play billing library's PurchaseHistoryResponseListener.
package c2;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, java.util.List<com.android.billingclient.api.PurchaseHistoryRecord> list);
}

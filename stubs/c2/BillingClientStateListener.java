// Stands in for the Play billing library's BillingClientStateListener.
package c2;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}

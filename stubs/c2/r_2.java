// Stands in for the Play billing library's table of fixed BillingResults.
package c2;

public final class r_2 {
    public static final BillingResult b = of(3);   // billing unavailable
    public static final BillingResult c = of(5);   // developer error: already connecting
    public static final BillingResult f = of(-2);  // feature not supported: extra params
    public static final BillingResult g = of(-2);  // feature not supported: offer tokens
    public static final BillingResult j = of(0);   // OK
    public static final BillingResult k = of(-1);  // service disconnected
    public static final BillingResult l = of(-3);  // service timeout
    public static final BillingResult m = of(-2);  // feature not supported: subscriptions
    public static final BillingResult n = of(-2);  // feature not supported: subscription update
    public static final BillingResult o = of(-2);  // feature not supported: multi-item purchase

    public static BillingResult of(int code) {
        BillingResult result = new BillingResult();
        result.a = code;
        return result;
    }
}

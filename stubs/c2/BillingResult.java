// Stands in for the Play billing library's BillingResult (a = response code).
package c2;

public class BillingResult {
    public int a;

    @Override
    public String toString() {
        return "BillingResult " + a;
    }
}

// Stands in for the ads SDK's payload holder.
package app.ads;

public class PayloadHolder {
    public AdPayload payload;
}

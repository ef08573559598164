// Stands in for the ads SDK's ad payload.
package app.ads;

public class AdPayload {
}

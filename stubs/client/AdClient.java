// Stands in for the ads SDK's client under a third name; joined to app.ads.AdClient.
package client;

public class AdClient extends app.ads.AdClient {
}

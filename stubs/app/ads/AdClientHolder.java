// Stands in for the ads SDK's holder of its remote client.
package app.ads;

public class AdClientHolder {
    public Object client;

    public client.AdClient getClient() {
        return (client.AdClient) client;
    }
}

// Stands in for the ads SDK's holder of the client a ProviderSwitch provides.
package app.ads;

public interface AdClientHolder {
    client.AdClient getClient();
}

// Stands in for the ads SDK's ad service a ProviderSwitch provides.
package app.ads;

public interface AdService {
}

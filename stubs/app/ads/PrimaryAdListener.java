// Stands in for one of the ads SDK's ad listeners a ProviderSwitch provides.
package app.ads;

public interface PrimaryAdListener {
}

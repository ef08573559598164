// Stands in for the provider options: which token providers are turned on.
package providers;

public interface ProviderOptions {
    boolean isNetworkProviderEnabled();

    boolean isDeviceProviderEnabled();
}

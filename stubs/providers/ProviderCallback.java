// Stands in for the provider callback interface the registrar implements.
package providers;

public interface ProviderCallback {
}

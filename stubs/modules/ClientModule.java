// Stands in for the ads SDK's client Dagger module.
package modules;

public class ClientModule {
}

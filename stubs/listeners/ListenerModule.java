// Stands in for the ads SDK's listener Dagger module.
package listeners;

public class ListenerModule {
}

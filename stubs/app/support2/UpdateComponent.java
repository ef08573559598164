// Stands in for Play Core's app-update component: one service client, listener registry and manager per component.
package app.support2;

import app.playcore.Provider;
import app.playcore.Providers;

public final class UpdateComponent {
    public final Provider<AppUpdateManager> updateManagerProvider;

    @SuppressWarnings("unchecked")
    public UpdateComponent(AppEnvironment environment) {
        ContextProvider context = new ContextProvider(environment);
        Provider service = Providers.single(new ComponentProvider(context, new ServiceFactory(context, 0), 0));
        Provider registry = Providers.single(new ProviderFactory(context, 0));
        Provider manager = Providers.single(new ServiceProviderFactory(service, registry, context, 0));
        this.updateManagerProvider = Providers.single(new ServiceProvider(manager, 0));
    }
}

/*
 * A ValueProvider whose kind picks which object get assembles from three wrapped providers. The
 * providers' roles change with kind rather than following the field names. Kind 0 builds an
 * AppUpdateManagerImpl, 1 a PackUpdateHandler and 2 a PackLoader. Any other value chooses between
 * two PackService providers according to the pack config.
 */
package app.support2;

import android.content.Context;

import inject.LazyValue;
import inject.LazyValues;
import inject.ValueProvider;

import helpers.ErrorLogger;

import packs.PackConfigLoader;
import packs.PackContextProvider;
import packs.PackExtractor;
import packs.PackLoader;
import packs.PackService;
import packs.PackStateStore;
import packs.PackUpdateHandler;

import executors.TaskExecutor;

public final class ServiceProviderFactory implements ValueProvider {
    public final int kind;

    public final ValueProvider<UpdateService> serviceProvider;
    public final ValueProvider<InstallListenerRegistry> listenerRegistryProvider;

    public final ValueProvider<Context> contextProvider;

    /**
     * Every kind stores the three providers the same way; kind only matters in get.
     */
    public ServiceProviderFactory(ValueProvider serviceProvider, ValueProvider listenerRegistryProvider, ValueProvider contextProvider, int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    this.serviceProvider = serviceProvider;
                    this.listenerRegistryProvider = listenerRegistryProvider;
                    this.contextProvider = contextProvider;
                    return;
                }
                this.serviceProvider = serviceProvider;
                this.listenerRegistryProvider = listenerRegistryProvider;
                this.contextProvider = contextProvider;
                return;
            }
            this.serviceProvider = serviceProvider;
            this.listenerRegistryProvider = listenerRegistryProvider;
            this.contextProvider = contextProvider;
            return;
        }
        this.serviceProvider = serviceProvider;
        this.listenerRegistryProvider = listenerRegistryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The third provider must be a ContextProvider here; the first two supply the
                // UpdateService and the registry.
                return new AppUpdateManagerImpl((UpdateService) this.serviceProvider.get(), (InstallListenerRegistry) this.listenerRegistryProvider.get(), ((ContextProvider) this.contextProvider).get());
            case 1:
                // By position, the first provider gives the PackStateStore, the second the pack
                // manager and the third the PackExtractor.
                Object stateStore = this.serviceProvider.get();
                Object packManager = this.listenerRegistryProvider.get();
                Object extractor = this.contextProvider.get();
                return new PackUpdateHandler((PackStateStore) stateStore, (com.google.android.play.core.assetpacks.c_2) packManager, (PackExtractor) extractor);
            case 2:
                // The second provider is wrapped with LazyValues.of instead of being read now; the
                // third supplies the TaskExecutor.
                return new PackLoader((com.google.android.play.core.assetpacks.c_2) (Object) this.serviceProvider.get(), LazyValues.of(this.listenerRegistryProvider), (TaskExecutor) (Object) this.contextProvider.get());
            default:
                // The first provider must be a PackContextProvider here. Both alternatives are
                // wrapped with LazyValues.of, and get is called only on the one chosen below.
                Context context = ((PackContextProvider) (Object) this.serviceProvider).get();
                LazyValue primary = LazyValues.of(this.listenerRegistryProvider);
                LazyValue fallback = LazyValues.of(this.contextProvider);
                // Without a loaded pack config the first provider is used, else the second
                PackService packService = PackConfigLoader.load(context) == null ? (PackService) primary.get() : (PackService) fallback.get();
                ErrorLogger.verify(packService);
                return packService;
        }
    }
}

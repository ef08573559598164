/*
 * A Provider that builds a new object from one stored provider on every get(), with kind choosing
 * the type: StorageUsage for kind 0, an AssetPackHandler around a c_2 for kind 1, and a
 * ContextHelper otherwise.
 */
package app.support2;

import android.content.Context;

import app.assetpacks.AssetPackHandler;
import app.platform.ContextHelper;
import app.playcore.Provider;

public final class ServiceFactory implements Provider {
    public final int kind;
    public final Provider<Context> contextProvider;

    public ServiceFactory(Provider contextProvider, int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.contextProvider = contextProvider;
                return;
            case 1:
                this.contextProvider = contextProvider;
                return;
            default:
                this.contextProvider = contextProvider;
                return;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 requires the provider to be a ContextProvider; any other type throws
                // ClassCastException here.
                return new StorageUsage(((ContextProvider) this.contextProvider).get());
            case 1:
                Object assetPackManager = this.contextProvider.get();
                return new AssetPackHandler((com.google.android.play.core.assetpacks.c_2) assetPackManager);
            default:
                return new ContextHelper(this.contextProvider.get());
        }
    }
}

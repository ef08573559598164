/*
 * A Provider over one delegate whose kind picks the result. Kind 0 returns the delegate's
 * AppUpdateManagerImpl after ErrorLogger.checkNotNull, and kind 1 wraps Providers.lazy(delegate)
 * in a LazyServiceHolder. Any other kind builds an AssetPackStorage from a context.
 */
package app.support2;

import android.content.Context;

import app.assetpacks.AssetContextProvider;
import app.assetpacks.AssetPackStorage;
import app.assetpacks.LazyServiceHolder;
import app.common.ErrorLogger;
import app.playcore.Lazy;
import app.playcore.Provider;
import app.playcore.Providers;

public final class ServiceProvider implements Provider {
    public final int kind;
    public final Provider<AppUpdateManagerImpl> delegate;

    public ServiceProvider(Provider delegate, int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.delegate = delegate;
                return;
            case 1:
                this.delegate = delegate;
                return;
            default:
                this.delegate = delegate;
                return;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                AppUpdateManagerImpl manager = this.delegate.get();
                ErrorLogger.checkNotNull(manager);
                return manager;
            }
            case 1: {
                Lazy lazy = Providers.lazy(this.delegate);
                return new LazyServiceHolder(lazy);
            }
            default: {
                // Here the delegate must be an AssetContextProvider, reached by casting through
                // Object despite the declared type, or the cast throws ClassCastException.
                Context context = ((AssetContextProvider) (Object) this.delegate).get();
                return new AssetPackStorage(context);
            }
        }
    }
}

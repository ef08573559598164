/*
 * A Provider whose kind, fixed at construction, chooses what get() builds from its two stored
 * providers, caching nothing itself. Kind 0 builds an AppUpdateServiceClient and kind 1 builds a
 * c_2, each from a context plus a storage object. Any other kind returns an AssetPackController
 * after calling ErrorLogger.setComponentState for two Play Core components.
 */
package app.support2;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.assetpacks.AssetContextProvider;
import app.assetpacks.AssetPackController;
import app.assetpacks.AssetPackStorage;
import app.common.ErrorLogger;
import app.playcore.Provider;

public final class ComponentProvider implements Provider {
    public final int kind;
    public final Provider<Context> contextProvider;
    public final Provider<StorageUsage> settingsProvider;

    public ComponentProvider(Provider contextProvider, Provider settingsProvider, int kind) {
        this.kind = kind;
        // Every branch stores both providers unchanged; kind only affects get().
        switch (kind) {
            case 2:
                this.contextProvider = contextProvider;
                this.settingsProvider = settingsProvider;
                return;
            case 1:
                this.contextProvider = contextProvider;
                this.settingsProvider = settingsProvider;
                return;
            default:
                this.contextProvider = contextProvider;
                this.settingsProvider = settingsProvider;
                return;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // The casts require the context provider to be a ContextProvider for kind 0 and an
                // AssetContextProvider for kind 1; any other type throws ClassCastException.
                Context context = ((ContextProvider) this.contextProvider).get();
                Object storageUsage = this.settingsProvider.get();
                return new AppUpdateServiceClient(context, (StorageUsage) storageUsage);
            }
            case 1: {
                Context context = ((AssetContextProvider) this.contextProvider).get();
                Object storage = this.settingsProvider.get();
                return new com.google.android.play.core.assetpacks.c_2(context, (AssetPackStorage) storage);
            }
            default: {
                // For the default kind the roles swap: contextProvider supplies the
                // AssetPackController and settingsProvider is the AssetContextProvider that yields
                // the context, despite the declared generic types.
                Object controller = this.contextProvider.get();
                Context context = ((AssetContextProvider) (Object) this.settingsProvider).get();
                AssetPackController assetPackController = (AssetPackController) controller;
                // Both components are named within this app's package; AssetPackExtractionService
                // gets state 4 and PlayCoreDialogWrapperActivity gets state 1 before the
                // controller is returned.
                ErrorLogger.setComponentState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
                int activityFlag = PlayCoreDialogWrapperActivity.g;
                ErrorLogger.setComponentState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
                ErrorLogger.checkNotNull(assetPackController);
                return assetPackController;
            }
        }
    }
}

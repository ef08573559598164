/*
 * A ValueProvider whose kind picks what get builds from the single wrapped provider. Kind 0 builds
 * an InstallListenerRegistry from a Context, kind 1 builds a PackSession, and any other value
 * returns the result of PackConfigLoader.load.
 */
package app.support2;

import android.content.Context;

import inject.ValueProvider;

import packs.PackConfigLoader;
import packs.PackContextProvider;
import packs.PackSession;

public final class ProviderFactory implements ValueProvider {
    public final int kind;

    public final ValueProvider<Context> provider;

    public ProviderFactory(ValueProvider provider, int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                this.provider = provider;
                return;
            }
            this.provider = provider;
            return;
        }
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new InstallListenerRegistry(((ContextProvider) this.provider).get());
            case 1:
                Object packManager = this.provider.get();
                return new PackSession((com.google.android.play.core.assetpacks.c_2) packManager);
            default:
                return PackConfigLoader.load(((PackContextProvider) this.provider).get());
        }
    }
}

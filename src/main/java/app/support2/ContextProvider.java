/*
 * Exposes an AppEnvironment's context as a Provider, reading the owner's field on each get and
 * passing it to ErrorLogger.checkNotNull first, since some AppEnvironment kinds accept a null
 * context.
 */
package app.support2;

import android.content.Context;

import app.common.ErrorLogger;
import app.playcore.Provider;

public final class ContextProvider implements Provider<Context> {
    public final AppEnvironment owner;

    public ContextProvider(AppEnvironment appEnvironment) {
        this.owner = appEnvironment;
    }

    @Override
    public final Context get() {
        Context context = this.owner.context;
        ErrorLogger.checkNotNull(context);
        return context;
    }
}

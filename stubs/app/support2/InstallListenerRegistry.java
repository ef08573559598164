// Stands in for Play Core's app-update listener registry (a listeners.StateListenerRegistry).
package app.support2;

import android.content.Context;

public final class InstallListenerRegistry extends listeners.StateListenerRegistry {
    public InstallListenerRegistry(Context context) {
        super(context);
    }
}

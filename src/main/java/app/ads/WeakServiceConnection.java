/*
 * Forwards tabs service connect and disconnect events to a callback held only weakly, so this
 * connection does not keep the callback alive.
 */
package app.ads;

import android.content.ComponentName;

import java.lang.ref.WeakReference;

import tabs.TabsClient;
import tabs.TabsServiceConnection;

public final class WeakServiceConnection extends TabsServiceConnection {
    public WeakReference<TabsConnectionCallback> listener;

    public WeakServiceConnection(TabsConnectionCallback listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public final void onClientConnected(ComponentName componentName, TabsClient client) {
        TabsConnectionCallback callback = this.listener.get();
        // Once the callback has been collected, events are dropped silently.
        if(callback != null) {
            callback.onClientConnected(client);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        TabsConnectionCallback listener = this.listener.get();
        if (listener != null) {
            listener.onClientDisconnected();
        }

    }
}

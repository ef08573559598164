// Stands in for Play Core's install-state listener registry: listens for the Play Store's install broadcasts while it has listeners.
package listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import com.google.android.gms.internal.firebase_auth_api.r4_2;
import com.google.android.play.core.install.InstallState;
import install.InstallStateListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class StateListenerRegistry {
    public final r4_2 logger = new r4_2("AppUpdateListenerRegistry", 3);
    public final Set<InstallStateListener> listeners = new HashSet<>();
    private final Context context;
    private boolean registered;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            InstallState state = new InstallState(intent.getIntExtra("install.status", 0),
                    intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
            logger.b(4, "ListenerRegistryBroadcastReceiver.onReceive: %s", new Object[]{state});
            for (InstallStateListener listener : new ArrayList<>(listeners)) {
                listener.onStateUpdate(state);
            }
        }
    };

    public StateListenerRegistry(Context context) {
        this.context = context;
    }

    public final void refresh() {
        if (!registered && !listeners.isEmpty()) {
            context.registerReceiver(receiver, new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS"));
            registered = true;
        } else if (registered && listeners.isEmpty()) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }
}

// Stands in for the ads SDK's task graph listeners.
package app.ads;

import com.google.android.gms.internal.ads.ac_2;

public class ListenerBundle {
    public Callbacks callbacks;

    public interface Callbacks {
        void onResult(ac_2 task);

        void onFailed(ac_2 task, Throwable error);
    }
}

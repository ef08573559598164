// Stands in for the ads SDK's listener executor: runs listeners on the main thread.
package app.ads;

import com.google.android.gms.ads.internal.util.j_2;

public class ListenerExecutorImpl implements ListenerExecutor {
    public void execute(Runnable command) {
        j_2.i.post(command);
    }
}

// Stands in for the ads SDK's task graph listener.
package app.ads;

import com.google.android.gms.internal.ads.zzdrk;

public interface TaskEventListener {
    void onTaskUpdated(zzdrk task, String name);

    void onTaskStarted(zzdrk task, String name);

    void onTaskSucceeded(zzdrk task, String name);

    void onTaskFailed(zzdrk task, String name, Throwable error);
}

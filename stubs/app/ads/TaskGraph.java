// Stands in for the ads SDK's task graph: each stage begins on an input future with the graph's executor holder.
package app.ads;

import com.google.android.gms.internal.ads.ma_2;
import com.google.android.gms.internal.ads.zzdrk;
import com.google.common.util.concurrent.ListenableFuture;

public class TaskGraph {
    public final TaskExecutorHolder holder;

    public TaskGraph(TaskExecutorHolder holder) {
        this.holder = holder;
    }

    public ma_2 begin(zzdrk task, ListenableFuture input) {
        return new ma_2(task, input, holder);
    }
}

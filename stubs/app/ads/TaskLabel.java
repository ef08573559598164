// Stands in for the ads SDK's task label: a task, the task its time counts from, and a label.
package app.ads;

import com.google.android.gms.internal.ads.zzdrk;

public class TaskLabel {
    public final zzdrk task;
    public final zzdrk startTask;
    public final String label;

    public TaskLabel(zzdrk task, zzdrk startTask, String label) {
        this.task = task;
        this.startTask = startTask;
        this.label = label;
    }
}

// Stands in for the SDK's task completion source; hands on to play-services-tasks' TaskCompletionSource.
package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class CompletionSource extends TaskCompletionSource<Object> {
    public final TaskCompletionSource<Object> task = this;
}

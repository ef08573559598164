// Stands in for the SDK's pending-result holder: a play-services-tasks TaskCompletionSource whose task is the result.
package result;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultHolder<T> extends TaskCompletionSource<T> {
    public final Task<T> result = getTask();
}

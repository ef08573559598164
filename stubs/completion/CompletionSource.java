// Stands in for play-services-tasks' TaskCompletionSource under the name the auth calls use; the real class does the work.
package completion;

import com.google.android.gms.tasks.TaskCompletionSource;

public class CompletionSource<T> extends TaskCompletionSource<T> {
}

// Stands in for kotlinx-coroutines' DispatchedContinuation (a continuation that resumes through a dispatcher).
package dispatch;

import coroutines.Resumable;

public interface DispatchedResumable<T> extends Resumable<T> {
}

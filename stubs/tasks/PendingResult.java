// Stands in for Play Core's Task as the update manager returns it.
package tasks;

import java.util.concurrent.Executor;

public interface PendingResult<ResultT> {
    PendingResult<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener);
}

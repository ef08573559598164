/*
 * Unit tests, under JUnit, for how Task and futures.SettableTask complete and deliver to
 * listeners. Each test builds a fresh task and collects what its listeners receive in a list.
 * Listeners run on TaskExecutors.DIRECT_EXECUTOR, and the assertions come straight after the
 * completing call, so they depend on delivery having happened by then. The last test completes a
 * SettableTask by writing its fields and dispatching to its listeners itself, not through a
 * completion method.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** A task completes once; its listeners hear the outcome, even when added after completion. */
public class TaskTest {
    @Test
    public void successReachesEarlyAndLateListeners() {
        Task<String> task = new Task<>();
        List<String> heard = new ArrayList<>();
        task.addOnSuccessListener(TaskExecutors.DIRECT_EXECUTOR, heard::add);
        task.setResult("info");
        // This listener is added after completion and is still called, which is why the expected
        // list holds the result twice.
        task.addOnSuccessListener(TaskExecutors.DIRECT_EXECUTOR, heard::add);

        assertEquals(List.of("info", "info"), heard);
        assertTrue(task.isSuccessful());
        try {
            // A second completion must throw IllegalStateException, and fail() flags the case
            // where it is accepted.
            task.setResult("again");
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void failureReachesFailureListenerAndGetResultThrows() {
        Task<String> task = new Task<>();
        List<Exception> heard = new ArrayList<>();
        // The wrapper goes straight onto listenerQueue instead of through an add method, and the
        // cast makes heard::add an OnFailureListener so it receives the exception.
        task.listenerQueue.add(new TaskListenerWrapper<String>(TaskExecutors.DIRECT_EXECUTOR, (OnFailureListener) heard::add));
        Exception error = new Exception("no update");
        task.setException(error);

        assertEquals(List.of(error), heard);
        try {
            // Reading the result of a failed task throws a RuntimeException whose cause is the
            // exception given to setException, checked by identity.
            task.getResult();
            fail();
        } catch (RuntimeException expected) {
            assertSame(error, expected.getCause());
        }
    }

    @Test
    public void updateTaskCompletedInPlaceReachesItsListener() {
        futures.SettableTask<String> task = new futures.SettableTask<>();
        List<String> heard = new ArrayList<>();
        // The success listener is registered through the PendingResult view of the same object.
        PendingResult<String> pending = task;
        pending.addOnSuccessListener(TaskExecutors.DIRECT_EXECUTOR, heard::add);
        // complete and result are set by hand, and nothing reaches the listener until
        // listeners.dispatch runs, so it hears only the value written just before.
        task.complete = true;
        task.result = "info";
        task.listeners.dispatch(task);
        assertEquals(List.of("info"), heard);
    }
}

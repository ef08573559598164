// Stands in for Play Core's settable task under this name; the tree holds it as tasks.Task, which it extends.
package futures;

public class SettableTask<ResultT> extends tasks.Task<ResultT> {
    public final Listeners listeners = new Listeners();

    public static final class Listeners {
        public void dispatch(tasks.Task<?> task) {
            task.notifyListenersIfComplete();
        }
    }
}

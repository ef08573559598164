// Stands in for the SDK's loader: the work whose value a task waits for.
package loader;

import java.util.concurrent.Callable;

public interface Loader extends Callable<Object> {
}

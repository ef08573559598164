// Stands in for the ads SDK's listener executor type.
package app.ads;

import java.util.concurrent.Executor;

public interface ListenerExecutor extends Executor {
}

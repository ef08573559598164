// Stands in for the SDK's runnable that runs a loader and completes its holder with the value or the failure.
package loader;

import result.ResultHolder;

public class LoadRunnable implements Runnable {
    private final Loader loader;
    private final ResultHolder<Object> holder;

    public LoadRunnable(Loader loader, ResultHolder<Object> holder) {
        this.loader = loader;
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            holder.setResult(loader.call());
        } catch (Exception e) {
            holder.setException(e);
        }
    }
}

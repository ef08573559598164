// Stands in for the measurement SDK's blocking bundle receiver: waits a bounded time for the service's answer.
package app.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture implements Callback {
    private final AtomicReference<Bundle> result = new AtomicReference<>();
    private final CountDownLatch done = new CountDownLatch(1);

    @Override
    public void onResult(Bundle bundle) {
        result.set(bundle);
        done.countDown();
    }

    public Bundle awaitBundle(long timeoutMs) {
        try {
            done.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result.get();
    }
}

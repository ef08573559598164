// Stands in for play-services-basement's LifecycleFragment under its renamed name; hands on to the real fragment.
package lifecycle;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public final class LifecycleHost implements LifecycleFragment {
    private final LifecycleFragment fragment;

    public LifecycleHost(LifecycleFragment fragment) {
        this.fragment = fragment;
    }

    public <T extends LifecycleCallback> T getCallback(String tag, Class<T> type) {
        return fragment.getCallbackOrNull(tag, type);
    }

    @Override
    public <T extends LifecycleCallback> T getCallbackOrNull(String tag, Class<T> type) {
        return fragment.getCallbackOrNull(tag, type);
    }

    @Override
    public void addCallback(String tag, LifecycleCallback callback) {
        fragment.addCallback(tag, callback);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public Activity getLifecycleActivity() {
        return fragment.getLifecycleActivity();
    }

    @Override
    public boolean isCreated() {
        return fragment.isCreated();
    }

    @Override
    public boolean isStarted() {
        return fragment.isStarted();
    }
}

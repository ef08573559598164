package app.support;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lifecycle.ActivityWrapper;
import lifecycle.LifecycleHost;

/**
 * Runs each subscribed Runnable once, when its activity's lifecycle callback onStop() fires.
 * Subscriptions are keyed by caller-chosen objects.
 */
public class LifecycleSubscriptions {
    public static final LifecycleSubscriptions instance = new LifecycleSubscriptions();
    public final Object lock;
    public final Map<Object, Subscription> subscriptions;

    public LifecycleSubscriptions() {
        this.subscriptions = new HashMap<>();
        this.lock = new Object();
    }

    /**
     * Removes the subscription from its activity's list. Unknown keys are ignored. Looking up the
     * callback registers a new, empty one if the activity has none.
     */
    public void unsubscribe(Object key) {
        synchronized (this.lock) {
            Subscription subscription = this.subscriptions.get(key);
            if (subscription != null) {
                StopCallback stopCallback = StopCallback.getOrCreate(subscription.activity);
                // Lock order is always this.lock, then the list. subscribe keeps the same order,
                // and onStop() never holds the list lock while calling back in, so the two cannot
                // deadlock.
                synchronized (stopCallback.subscriptions) {
                    stopCallback.subscriptions.remove(subscription);
                }
            }
        }
    }

    /**
     * A second subscribe with the same key replaces the map entry. The earlier subscription stays
     * on its activity's list.
     */
    public void subscribe(Activity activity, Object key, Runnable callback) {
        Subscription subscription = new Subscription(activity, callback, key);
        synchronized (this.lock) {
            StopCallback stopCallback = StopCallback.getOrCreate(activity);
            synchronized (stopCallback.subscriptions) {
                stopCallback.subscriptions.add(subscription);
            }
            this.subscriptions.put(key, subscription);
        }
    }


    public static class Subscription {
        public final Activity activity;
        public final Runnable callback;
        public final Object key;

        public Subscription(Activity activity, Runnable callback, Object key) {
            this.activity = activity;
            this.callback = callback;
            this.key = key;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Subscription)) {
                return false;
            }
            Subscription subscription = (Subscription) other;
            // Key equality plus identity of callback and activity. This stays consistent with
            // hashCode, which uses the key alone.
            return subscription.key.equals(this.key) && subscription.callback == this.callback && subscription.activity == this.activity;
        }

        @Override
        public int hashCode() {
            return this.key.hashCode();
        }
    }

    public static class StopCallback extends LifecycleCallback {
        public final List<Subscription> subscriptions;

        public StopCallback(LifecycleHost lifecycleFragment) {
            super(lifecycleFragment);
            this.subscriptions = new ArrayList<>();
            // Registering under this tag is what lets getOrCreate find the same instance again for
            // the activity.
            lifecycleFragment.addCallback("StorageOnStopCallback", this);
        }

        public static StopCallback getOrCreate(Activity activity) {
            LifecycleHost host = new LifecycleHost(getFragment(new ActivityWrapper(activity)));

            StopCallback callback = host.getCallback("StorageOnStopCallback", StopCallback.class);
            return callback == null ? new StopCallback(host) : callback;
        }

        @Override
        public void onStop() {
            ArrayList snapshot;
            synchronized (this.subscriptions) {
                // Snapshot and clear while holding the lock, then run the callbacks outside it. A
                // callback can then subscribe or unsubscribe without deadlock or concurrent
                // modification. Each entry fires only once.
                snapshot = new ArrayList(this.subscriptions);
                this.subscriptions.clear();
            }

            Iterator it = snapshot.iterator();
            while (it.hasNext()) {
                Subscription subscription = (Subscription) it.next();
                if (subscription != null) {
                    Log.d("StorageOnStopCallback", "removing subscription from activity.");
                    subscription.callback.run();
                    LifecycleSubscriptions.instance.unsubscribe(subscription.key);
                }
            }
        }
    }
}

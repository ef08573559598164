/*
 * Implements many callback interfaces in one class. Each instance holds a single target object and
 * a type code set by the constructor that built it. Every method casts target to the class it
 * needs. Where several behaviours share one method (onSuccess, onFailure, onComplete, accept), it
 * switches on type, so a method must be called on an instance built by the matching constructor or
 * the cast throws ClassCastException. Behaviours include removing running futures, pinging click
 * tracking URLs, recording task results, forwarding values to listeners, pausing a timer and
 * forwarding reward item calls.
 */
package app.ads;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.MotionEvent;

import com.google.android.gms.internal.ads.zzcaf;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class MultiAdapter implements CompletionListener, FutureListener, EventHandler, client.ConnectionCallback, binder.BinderCallback, common.ResultCallback, com.google.android.gms.internal.ads.be_2, com.google.android.gms.internal.ads.q5_2, LifecycleListener, listeners.AdEventListener, client.ConnectionFailedCallback, com.google.android.gms.internal.ads.o7_2, FileSource, services.ServiceListener {
    // Chosen by the constructor; selects how the callbacks treat the wrapped target.
    public int type;
    /**
     * Holds the constructor's argument; the int constructor instead creates a WeakHashMap for code
     * 10 and an AtomicBoolean(false) for any other code.
     */
    public Object target;
    public static MultiAdapter cachedInstance = null;

    @Override
    public void onSuccess(Object obj) {
        // Type 14 drops the future from RunningFutures and type 17 records 1. Every other type is
        // treated as a ClickReporter, so any type but 19 fails the cast here.
        switch (type) {
            case 14: {
                Void unused = (Void) obj;
                // The future's Void result is ignored; only its removal from
                // RunningFutures.futures matters.
                com.google.android.gms.internal.ads.RunningFutures.futures.remove(target);
                return;
            }
            case 17: {
                ((AtomicInteger) ((DispatchTask) target).second).set(1);
                return;
            }
            default: {
                Object reporter = this.target;
                UrlPinger pinger = ((ClickReporter) reporter).pinger;
                TrackingUrlBuilder urlBuilder = ((ClickReporter) reporter).urlBuilder;
                AdRequestInfo requestInfo = ((ClickReporter) reporter).requestInfo;
                com.google.android.gms.internal.ads.ob_2 response = ((ClickReporter) reporter).response;
                // The success value becomes the fifth argument to build, the slot where onFailure
                // passes the fixed "failure_click_attok", and response.c is passed last.
                List<String> urls = urlBuilder.build(requestInfo, response, false, "", (String) obj, response.c);
                // Pings with mode 2 when j_2.t on the reporter's context is true, otherwise mode
                // 1.
                pinger.ping(urls, com.google.android.gms.ads.internal.util.j_2.t(((ClickReporter) target).context) ? 2 : 1);
                return;
            }
        }
    }

    @Override
    public File getFile() {
        // Valid only for type 16, whose constructor stores a File.
        return (File) target;
    }

    @Override
    public void onComplete(Object obj) {
        switch (type) {
            // Type 4 sets the tracker's state to 1 only on success; a failed result leaves the
            // state unchanged.
            case 4: {
                TaskTracker tracker = (TaskTracker) target;
                TaskResult result = (TaskResult) obj;
                tracker.getClass();
                if (result.isSuccessful()) {
                    tracker.state = 1;
                }
                return;
            }
            default: {
                TaskResult result2 = (TaskResult) obj;
                // Any other type hands the result to a TaskResultRunnable on
                // AdExecutors.listenerExecutor instead of handling it on the calling thread.
                tasks.TaskResultRunnable runnable = new tasks.TaskResultRunnable(this, result2);
                AdExecutors.listenerExecutor.execute(runnable);
                return;
            }
        }
    }

    @Override
    public JSONObject toJson() {
        // Returns null whatever the type.
        return null;
    }

    @Override
    public void deliver(com.google.android.gms.internal.ads.l6_2 callback) throws RemoteException {
        // Passes the Bundle stored by the type 15 constructor to the callback's l6; a
        // RemoteException from it propagates to the caller.
        callback.l6((Bundle) target);
    }

    @Override
    public Object get() {
        // When no flag_configuration value is stored, getString returns the default "{}", an empty
        // JSON object.
        return ((FlagStore)target).preferences.getString("flag_configuration", "{}");
    }

    @Override
    public void release() {
        // The engine may be null, in which case nothing is unregistered; otherwise the unregister
        // runs while holding the engine's monitor.
        NativeAdEngine engine = ((NativeAdContainer) target).engine;
        if (engine != null) {
            synchronized (engine) {
                engine.viewRegistry.unregister("_videoMediaView");
            }
        }
    }

    /**
     * Returns this so calls can be chained; the target must be a PayloadHolder, as stored by the
     * type 23 constructor.
     */
    public MultiAdapter setPayload(AdPayload payload) {
        ((PayloadHolder) this.target).payload = payload;
        return this;
    }

    public void notifyVisibility(boolean z, long currentTimeMillis) {
        // The d6_2 field p may be null, and then the visibility change is dropped.
        VisibilityListener listener = ((com.google.android.gms.internal.ads.d6_2) target).p;
        if (listener != null) {
            listener.onVisibilityChanged(z, currentTimeMillis);
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
    }

    @Override
    public void onFailure(Throwable th) {
        switch (type) {
            case 14 -> {
                // Type 14 removes the future on failure as well as on success, so every outcome
                // takes it out of RunningFutures.futures.
                com.google.android.gms.internal.ads.RunningFutures.futures.remove(target);
            }
            // Type 17 records -1 on failure, where onSuccess records 1, in the DispatchTask's
            // AtomicInteger.
            case 17 -> {
                ((AtomicInteger) ((DispatchTask) this.target).second).set(-1);
            }
            default -> {
                Object reporter = this.target;
                UrlPinger pinger = ((ClickReporter) reporter).pinger;
                TrackingUrlBuilder urlBuilder = ((ClickReporter) reporter).urlBuilder;
                AdRequestInfo requestInfo = ((ClickReporter) reporter).requestInfo;
                com.google.android.gms.internal.ads.ob_2 response = ((ClickReporter) reporter).response;
                // The Throwable itself is not reported; the ping carries only the fixed failure
                // value, with the same mode rule as onSuccess.
                List<String> urls = urlBuilder.build(requestInfo, response, false, "", "failure_click_attok", response.c);
                pinger.ping(urls, com.google.android.gms.ads.internal.util.j_2.t(((ClickReporter) this.target).context) ? 2 : 1);
            }
        }
    }

    @Override
    public void accept(Object obj) {
        // Each type passes its stored value to the listener given as obj, except type 21, which
        // passes the holder's current state snapshot rather than the holder. The default branch
        // serves type 25 and every unlisted type, casting target to x4_2.
        switch (type) {
            case 20: {
                zzcaf info = (zzcaf) target;
                ((AdInfoListener) obj).onAdInfo(info);
                return;
            }
            case 21: {
                AdStateHolder holder = (AdStateHolder) target;
                ((AdStateListener) obj).onStateChanged(holder.state.snapshot);
                return;
            }
            case 22: {
                AppEvent event = (AppEvent) target;
                ((AppEventListener) obj).onAppEvent(event);
                return;
            }
            case 24: {
                AdMetadata metadata = (AdMetadata) target;
                ((AdMetadataListener) obj).onAdMetadata(metadata);
                return;
            }
            default: {
                com.google.android.gms.internal.ads.x4_2 item = (com.google.android.gms.internal.ads.x4_2) target;
                ((AdItemListener) obj).onAdItem(item);
                return;
            }
        }
    }

    @Override
    public void scheduleCheck() {
        com.google.android.gms.internal.ads.lb_2 task = (com.google.android.gms.internal.ads.lb_2) target;
        TaskTracker tracker = (TaskTracker) task.g;
        TaskResultSink sink = (TaskResultSink) task.h;
        TaskResult result = (TaskResult) task.i;
        // Posts a DelayedTaskCheck built from the lb_2 fields g, h and i to j_2.i, to run after
        // 10000 ms.
        com.google.android.gms.ads.internal.util.j_2.i.postDelayed(new DelayedTaskCheck(tracker, sink, result, 0), 10000L);
    }

    @Override
    public void pause() {
        PausableTimer timer = ((com.google.android.gms.internal.ads.z8_2) target).g;
        synchronized (timer) {
            // A second pause in a row does nothing, so the remaining time saved by the first pause
            // is kept.
            if (!timer.paused) {
                ScheduledFuture<?> scheduledFuture = timer.future;
                // With a live future, pause cancels it and saves the time left, e.g. deadline 5000
                // with now 3000 saves 2000. With no future, or one already cancelled, the saved
                // time becomes -1 so resume won't reschedule.
                if (scheduledFuture != null && !scheduledFuture.isCancelled()) {
                    timer.future.cancel(true);
                    timer.remainingMillis = timer.deadlineMillis - timer.clock.now();
                } else {
                    timer.remainingMillis = -1L;
                }
                timer.paused = true;
            }
        }
    }

    @Override
    public void resume() {
        PausableTimer timer = ((com.google.android.gms.internal.ads.z8_2) target).g;
        synchronized (timer) {
            if (timer.paused) {
                // Resume reschedules only when positive time was saved and the future is
                // cancelled. A deadline that had passed at pause (deadline 4000, now 5000, saved
                // -1000) or a saved -1 only clears the paused flag.
                if (timer.remainingMillis > 0 && timer.future.isCancelled()) {
                    timer.scheduleAfter(timer.remainingMillis);
                }
                timer.paused = false;
            }
        }
    }

    public int getAmount() {
        com.google.android.gms.internal.ads.y4_2 rewardItem = (com.google.android.gms.internal.ads.y4_2) target;
        // A null reward item or a RemoteException yields 0 instead of an exception.
        if (rewardItem == null) {
            return 0;
        }
        try {
            return rewardItem.i0();
        } catch (RemoteException e) {
            log.AdLog.warn("Could not forward getAmount to RewardItem", e);
            return 0;
        }
    }

    public String getType() {
        com.google.android.gms.internal.ads.y4_2 rewardItem = (com.google.android.gms.internal.ads.y4_2) target;
        // As with getAmount, a null item or a RemoteException yields null.
        if (rewardItem == null) {
            return null;
        }
        try {
            return rewardItem.A();
        } catch (RemoteException e) {
            log.AdLog.warn("Could not forward getType to RewardItem", e);
            return null;
        }
    }

    public MultiAdapter(Bundle bundle) {
        type = 15;
        target = bundle;
    }

    public MultiAdapter(com.google.android.gms.internal.ads.x4_2 item) {
        type = 25;
        target = item;
    }

    public MultiAdapter(com.google.android.gms.internal.ads.d6_2 delegate) {
        type = 18;
        target = delegate;
    }

    public MultiAdapter(zzcaf info) {
        type = 20;
        target = info;
    }

    public MultiAdapter(com.google.android.gms.internal.ads.lb_2 task) {
        type = 0;
        target = task;
    }

    public MultiAdapter(FlagStore flagStore) {
        type = 1;
        target = flagStore;
    }

    public MultiAdapter(AdLoaderState loaderState) {
        type = 2;
        target = loaderState;
    }

    public MultiAdapter(RequestHandler handler) {
        type = 3;
        target = handler;
    }

    public MultiAdapter(TaskTracker tracker) {
        type = 4;
        target = tracker;
    }

    public MultiAdapter(TaskResultSink sink) {
        type = 5;
        target = sink;
    }

    public MultiAdapter(com.google.android.gms.internal.ads.l1_2 delegate) {
        type = 7;
        target = delegate;
    }

    public MultiAdapter(com.google.android.gms.internal.ads.h2_2 delegate) {
        type = 8;
        target = delegate;
    }

    public MultiAdapter(ServiceConnectionState connectionState) {
        type = 9;
        target = connectionState;
    }

    public MultiAdapter(com.google.android.gms.internal.ads.v4_2 delegate) {
        type = 11;
        target = delegate;
    }

    public MultiAdapter(com.google.android.gms.internal.ads.y4_2 rewardItem) {
        type = 12;
        target = rewardItem;
    }

    public MultiAdapter(ListenableFuture future) {
        type = 14;
        target = future;
    }

    public MultiAdapter(BannerState bannerState) {
        type = 13;
        target = bannerState;
    }

    public MultiAdapter(DispatchTask task) {
        type = 17;
        target = task;
    }

    public MultiAdapter(ClickReporter reporter) {
        type = 19;
        target = reporter;
    }

    public MultiAdapter(AdStateHolder holder) {
        type = 21;
        target = holder;
    }

    public MultiAdapter(AppEvent event) {
        type = 22;
        target = event;
    }

    public MultiAdapter(AdMetadata metadata) {
        type = 24;
        target = metadata;
    }

    public MultiAdapter(OverlayController controller) {
        type = 26;
        target = controller;
    }

    public MultiAdapter(NativeAdContainer container) {
        type = 27;
        target = container;
    }

    public MultiAdapter(com.google.android.gms.internal.ads.z8_2 delegate) {
        type = 28;
        target = delegate;
    }

    public MultiAdapter(QueryInfoHolder holder) {
        type = 29;
        target = holder;
    }

    public MultiAdapter(File file) {
        type = 16;
        target = file;
    }

    /**
     * Builds a state-only adapter whose code is the argument itself, so any code, including ones
     * the other constructors use, may be given.
     */
    public MultiAdapter(int i) {
        this.type = i;
        if (i != 10) {
            this.target = new AtomicBoolean(false);
        } else {
            this.target = new WeakHashMap();
        }
    }

    public MultiAdapter(PayloadHolder holder, com.google.android.gms.internal.ads.w6_2 extra) {
        type = 23;
        target = holder;
    }

}

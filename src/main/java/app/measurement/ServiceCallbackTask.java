/*
 * call() casts owner, payload and extra back to the shapes its constructor stored and invokes one
 * method on the remote service. onFailure decides whether a callback learns of failure. Types 0 to
 * 2 keep a MeasurementService as owner and use its service field, while types 3 and 4 keep an
 * ActivityLifecycleDispatcher. The ServiceTask super call gets false only for type 0 and true for
 * the rest.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.ServiceTask;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * One task class covers five service calls. The constructor sets type, and payload and extra hold
 * different kinds of object per type, matching the casts in call().
 */
public final class ServiceCallbackTask extends ServiceTask {
    /**
     * Holds an Object for type 0, a Callback for types 1, 2 and 4, and an Activity for type 3.
     */
    public final Object extra;
    /**
     * Holds a MeasurementService for types 0 to 2 and an ActivityLifecycleDispatcher for types 3
     * and 4; call() casts it back by type.
     */
    public final Object owner;
    // Which service call this task makes; set by the constructor used.
 public final int type;
    /**
     * Holds a String for types 0 and 2, a Bundle for types 1 and 3, and an Activity for type 4.
     */
    public final Object payload;

    public ServiceCallbackTask(MeasurementService service, String name, Object value) {
        super(service, false);
type=0;
        this.owner = service;
        this.payload = name;
        this.extra = value;
    }
    /**
     * Types 1 and 2 report failure by passing null to the Callback in extra; types 0, 3 and 4 do
     * nothing here.
     */
    @Override
    public void onFailure() {
        switch (type){
            case 0:
                break;
            case 1:
                ((Callback) extra).onResult(null);
                break;
            case 2:
                ((Callback) extra).onResult(null);
                break;
            case 3:
                break;
            case 4:
                break;
        }
    }
    /**
     * Types 3 and 4 run on the dispatcher's executor, and call() reaches the service through it.
     */
    public ServiceCallbackTask(ActivityLifecycleDispatcher dispatcher, Activity activity, Callback callback) {
        super(dispatcher.executor, true);type=4;
        this.owner = dispatcher;
        this.payload = activity;
        this.extra = callback;
    }
    /**
     * The bundle may be null, and call() then sends a null bundle.
     */
    public ServiceCallbackTask(ActivityLifecycleDispatcher dispatcher, Bundle bundle, Activity activity) {
        super(dispatcher.executor, true);type=3;
        this.owner = dispatcher;
        this.payload = bundle;
        this.extra = activity;
    }
    public ServiceCallbackTask(MeasurementService service, Bundle bundle, Callback callback) {
        super(service, true);type=1;
        this.owner = service;
        this.payload = bundle;
        this.extra = callback;
    }
    public ServiceCallbackTask(MeasurementService service, String name, Callback callback) {
        super(service, true);type=2;
        this.owner = service;
        this.payload = name;
        this.extra = callback;
    }



    @Override
    public final void call() throws RemoteException {
        switch (type){
            // extra goes through ObjectWrapper.wrap, and the two trailing slots get wrapped nulls.
            case 0:((MeasurementService) this.owner).service.logHealthData(5, (String) this.payload,ObjectWrapper.wrap(this.extra),ObjectWrapper.wrap(null),ObjectWrapper.wrap(null));
                break;
            // Only this type sends elapsedTimestamp; types 3 and 4 send timestamp instead, and
            // both are inherited fields.
            case 1: ((MeasurementService) this.owner).service.performAction((Bundle) this.payload,(Callback)this.extra,elapsedTimestamp);
                break;
            case 2: ((MeasurementService) this.owner).service.getMaxUserProperties((String) this.payload,(Callback)this.extra);
                break;
            // Only the screen_service entry of the saved bundle is forwarded, copied into a new
            // Bundle, and other keys are dropped. A null payload sends null, and a key whose value
            // is not a Bundle sends an empty Bundle. For a payload holding screen_service=B and
            // x=1, the service gets a Bundle holding only screen_service=B.
            case 3:Bundle screenBundle = null;

        if (((Bundle) this.payload) != null) {
            screenBundle = new Bundle();
            if (((Bundle) this.payload).containsKey("com.google.app_measurement.screen_service")) {
                Object screenService = ((Bundle) this.payload).get("com.google.app_measurement.screen_service");
                if (screenService instanceof Bundle) {
                    screenBundle.putBundle("com.google.app_measurement.screen_service", (Bundle) screenService);
                }
            }
        }
        ((ActivityLifecycleDispatcher) this.owner).executor.service.onActivityCreated(ObjectWrapper.wrap((Activity) this.extra), screenBundle, this.timestamp);
        break;
            // Type 4 wraps the Activity, as type 3 does, but passes the Callback unwrapped.
            case 4:((ActivityLifecycleDispatcher) this.owner).executor.service.onActivitySaveInstanceState(ObjectWrapper.wrap((Activity) this.payload),(Callback)this.extra,this.timestamp);
                break;
        }
    }

}

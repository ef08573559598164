/*
 * Reports the outcome of an intent launch to an EventSink as an openIntentAsync event: the boolean
 * result is put into the eventParams map under the request's event_id and that map is dispatched.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzacr;

import java.util.Map;

public final class IntentResultListener implements overlay.IntentResultCallback {
    public final Map eventParams;
    public final Map requestParams;
    public final EventSink eventSink;
    /**
     * Set on the first onResult and never reset, so one listener dispatches at most one event.
     */
    public boolean handled;

    public IntentResultListener(Map eventParams, Map requestParams, EventSink eventSink) {
        this.eventParams = eventParams;
        this.requestParams = requestParams;
        this.eventSink = eventSink;
        this.handled = false;
    }

    // Reports only the first result for the request's event id.
    @Override
    public final void onResult(boolean z) {
        if (!this.handled) {
            this.handled = true;
            // The caller's eventParams map is changed in place, gaining the event_id entry before
            // dispatch.
            this.eventParams.put((String) this.requestParams.get("event_id"), Boolean.valueOf(z));
            ((JsEventDispatcher) this.eventSink).dispatchEvent("openIntentAsync", this.eventParams);
        }
    }

    /**
     * An error sends no event, so only onResult can reach the sink.
     */
    @Override
    public final void onError(zzacr error) {
    }
}

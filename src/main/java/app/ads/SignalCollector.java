/*
 * Contract for an object that gathers signals as JSON, accepts touch events and can be reset.
 */
package app.ads;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface SignalCollector {
    JSONObject getSignals();

    void recordTouch(MotionEvent motionEvent);

    void reset();
}

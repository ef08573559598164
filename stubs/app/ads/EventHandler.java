// Stands in for the ads SDK's signal event handler.
package app.ads;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface EventHandler {
    JSONObject toJson();

    void onTouch(MotionEvent event);
}

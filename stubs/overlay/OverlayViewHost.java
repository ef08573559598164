// Stands in for the overlay host interface (adds and removes views over a view group).
package overlay;

import android.view.View;

public interface OverlayViewHost {
    void addOverlayView(View view);

    void removeOverlayView(View view);
}

// Stands in for play-services-basement's LifecycleActivity under its renamed name; hands on to it.
package lifecycle;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleActivity;

public class ActivityWrapper extends LifecycleActivity {
    public ActivityWrapper(Activity activity) {
        super(activity);
    }
}

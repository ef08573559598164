// Stands in for Play Core's internal binder-to-interface converter.
package app.playcore;

import android.os.IBinder;

public interface BinderConverter {
    Object asInterface(IBinder binder);
}

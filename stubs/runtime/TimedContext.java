// Stands in for datatransport's creation context: an app context and its clock.
package runtime;

import android.content.Context;

public final class TimedContext {
    public final Context context;
    public final TimeSource clock;

    public TimedContext(Context context, TimeSource clock) {
        this.context = context;
        this.clock = clock;
    }
}

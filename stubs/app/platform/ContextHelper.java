// Stands in for Play Core's asset-pack context holder.
package app.platform;

import android.content.Context;

public class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}

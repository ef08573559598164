// Stands in for the ads SDK's result receiver.
package app.ads;

import com.google.android.gms.internal.ads.ob_2;
import com.google.android.gms.internal.ads.qb_2;

public interface ResultReceiver {
    void deliver(ob_2 source, qb_2 result);
}

// Stands in for the ads SDK's ad item listener.
package app.ads;

import com.google.android.gms.internal.ads.x4_2;

public interface AdItemListener {
    void onAdItem(x4_2 item);
}

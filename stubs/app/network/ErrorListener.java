// Stands in for the ads SDK's bundled Volley error listener.
package app.network;

import com.google.android.gms.internal.ads.zzap;

public interface ErrorListener {
    void onError(zzap error);
}

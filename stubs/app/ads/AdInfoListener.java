// Stands in for the ads SDK's ad info listener.
package app.ads;

import com.google.android.gms.internal.ads.zzcaf;

public interface AdInfoListener {
    void onAdInfo(zzcaf info);
}

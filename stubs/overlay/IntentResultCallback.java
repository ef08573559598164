// Stands in for the ads SDK's open-intent result callback.
package overlay;

import com.google.android.gms.internal.ads.zzacr;

public interface IntentResultCallback {
    void onResult(boolean opened);

    void onError(zzacr error);
}

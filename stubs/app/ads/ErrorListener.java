// Stands in for the ads SDK's listener of a failed task: the task, its label and the error.
package app.ads;

import com.google.android.gms.internal.ads.zzdrk;

public interface ErrorListener {
    void onError(zzdrk task, String label, Throwable error);
}

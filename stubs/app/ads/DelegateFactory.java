// Stands in for the shaded ExoPlayer data source factory interface.
package app.ads;

import com.google.android.gms.internal.ads.cp;

public interface DelegateFactory {
    cp createDelegate();
}

// Stands in for the shaded ExoPlayer DataSource.Factory.
package app.ads;

import com.google.android.gms.internal.ads.cp;

public interface SourceFactory {
    cp create();
}

// Stands in for the ads SDK's tracking url builder.
package app.ads;

import com.google.android.gms.internal.ads.ob_2;

import java.util.List;

public interface TrackingUrlBuilder {
    List<String> build(AdRequestInfo request, ob_2 response, boolean clicked, String label, String token, List<String> urls);
}

// Stands in for the ads SDK's click reporter: what a click ping needs.
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.ob_2;

public class ClickReporter {
    public UrlPinger pinger;
    public TrackingUrlBuilder urlBuilder;
    public AdRequestInfo requestInfo;
    public ob_2 response;
    public Context context;
}

// Stands in for the ads SDK's task source: its runner runs or loads a request.
package app.ads;

import com.google.android.gms.internal.ads.ob_2;
import com.google.android.gms.internal.ads.zzcva;
import com.google.android.gms.internal.ads.zzdnt;

public class TaskSource {
    public Runner runner;

    public interface Runner {
        void run(RequestContext context, ob_2 options, RequestConfig config) throws zzdnt;

        Object load(RequestContext context, ob_2 options, RequestConfig config) throws zzcva, zzdnt;
    }
}

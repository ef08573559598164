// Stands in for the ads SDK's tracking url pinger.
package app.ads;

import java.util.List;

public interface UrlPinger {
    void ping(List<String> urls, int mode);
}

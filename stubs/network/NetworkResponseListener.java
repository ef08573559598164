// Stands in for the network response listener interface.
package network;

import java.util.Map;

public interface NetworkResponseListener {
    void onNetworkResponse(String url, int status, Throwable error, byte[] body, Map headers);
}

// Stands in for the receiver a network response is relayed to.
package network;

import java.util.Map;

public interface ResponseDelegate {
    void onResponse(String url, int status, Throwable error, byte[] body, Map headers);
}

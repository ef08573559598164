// Stands in for the measurement upload callback.
package app.upload;

import java.util.List;
import java.util.Map;

public interface UploadCallback {
    void onResponse(String source, int status, Throwable error, byte[] response, Map<String, List<String>> headers);
}

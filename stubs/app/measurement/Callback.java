// Stands in for the measurement SDK's bundle receiver: the remote service answers a call with a Bundle.
package app.measurement;

import android.os.Bundle;

public interface Callback {
    void onResult(Bundle result);
}

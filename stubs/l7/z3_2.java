// Stands in for the measurement SDK's OnEventListener: told of each logged event.
package l7;

import android.os.Bundle;

public interface z3_2 {
    void a(String origin, String name, Bundle params, long timestamp);
}

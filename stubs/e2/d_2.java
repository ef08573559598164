// Stand-in for Volley's RequestQueue under its obfuscated name: hands on to the real queue.
package e2;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class d_2 extends RequestQueue {
    public d_2(Cache cache, Network network) {
        super(cache, network);
    }

    public <T> Request<T> a(Request<T> request) {
        return add(request);
    }
}

// Stand-in for Volley's StringRequest under its obfuscated name; p is the retry policy field.
package f2;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

public class j_2 extends StringRequest {
    public RetryPolicy p;

    public j_2(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return p != null ? p : super.getRetryPolicy();
    }
}

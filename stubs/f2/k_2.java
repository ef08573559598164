// Stand-in for Volley.newRequestQueue under its obfuscated name: a started queue over the real disk cache and HTTP stack.
package f2;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public final class k_2 {
    public static e2.d_2 a(Context context) {
        e2.d_2 queue = new e2.d_2(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}

// Stands in for the ads SDK's service locator: its utilities and its JS engines.
package services;

import android.content.Context;

import app.ads.EngineHandle;
import app.ads.JsEngineImpl;

import com.google.android.gms.ads.internal.util.j_2;

public class AdServices {
    public static final AdServices instance = new AdServices();
    public final j_2 util = new j_2();
    public final Engines engines = new Engines();

    public static class Engines {
        public EngineHandle obtain(Context context, Object version) {
            return new EngineHandle(new JsEngineImpl());
        }
    }
}

// Stands in for the ads SDK's service locator.
package services;

import com.google.android.gms.ads.internal.util.j_2;

public class AdServices {
    public static final AdServices instance = new AdServices();
    public final j_2 util = new j_2();
}

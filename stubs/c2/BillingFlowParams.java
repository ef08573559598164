// Stands in for the Play billing library's BillingFlowParams (c = product to replace, d = its token, g = products).
package c2;

import com.android.billingclient.api.SkuDetails;
import java.util.ArrayList;

public class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public String e;
    public int f;
    public ArrayList<SkuDetails> g;
    public boolean h;
}

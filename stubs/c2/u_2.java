// Stands in for the Play billing library's purchases-updated receiver (a = listener, b = registered, c = its holder).
package c2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.g_2;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;

public final class u_2 extends BroadcastReceiver {
    public final PurchasesUpdatedListener a;
    public boolean b;
    public final g_2 c;

    public u_2(PurchasesUpdatedListener listener, g_2 holder) {
        this.a = listener;
        this.c = holder;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int code = i7.a_2.d(intent.getExtras(), "BillingBroadcastManager");
        List<Purchase> purchases = new ArrayList<>();
        // Only this list is read here. The library also takes the signature list and a lone
        // INAPP_PURCHASE_DATA extra.
        ArrayList<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        try {
            for (String json : data == null ? new ArrayList<String>() : data) {
                purchases.add(new Purchase(json));
            }
        } catch (JSONException e) {
            code = 6;
        }
        a.onPurchasesUpdated(r_2.of(code), code == 0 ? purchases : null);
    }
}

// Stands in for the Play billing library's client: talks to the bound Play Store billing service.
package c2;

import android.content.Context;
import android.os.Bundle;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.internal.ads.g_2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.json.JSONException;

public class BillingClientImpl extends BillingClient {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public final String b;
    public final g_2 d;
    public final Context e;
    public final Context f;
    public q_2 h;
    /** Features the connected Play Store supports, by billing API version. */
    public boolean i, j, l, m, o, p, q;
    public IInAppBillingService service;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BillingClientImpl(String version, Context context, PurchasesUpdatedListener listener) {
        this.b = version != null ? version : "4.0.0";
        this.e = context.getApplicationContext();
        this.f = this.e;
        this.d = new g_2(this.f, null);
        this.d.h = new u_2(listener, this.d);
    }

    @Override
    public boolean isReady() {
        return a == 2 && service != null;
    }

    /**
     * Here timeoutMillis and onTimeout are ignored. The library's client also runs onTimeout and
     * cancels the call if it has not finished in time.
     */
    public Future g(Callable callable, long timeoutMillis, Runnable onTimeout) {
        return executor.submit(callable);
    }

    public void f(BillingResult result) {
        ((u_2) d.h).a.onPurchasesUpdated(result, null);
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!isReady()) {
            listener.onSkuDetailsResponse(r_2.k, null);
            return;
        }
        // This sends every id in one service call on the caller's thread. The library's client
        // makes the call on its background executor and splits the ids into batches of 20.
        Bundle skus = new Bundle();
        skus.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(params.b));
        Bundle reply = service.getSkuDetails(3, e.getPackageName(), params.a, skus);
        List<SkuDetails> list = new ArrayList<>();
        int code = i7.a_2.d(reply, "BillingClient");
        try {
            ArrayList<String> details = reply == null ? null : reply.getStringArrayList("DETAILS_LIST");
            for (String json : details == null ? new ArrayList<String>() : details) {
                list.add(new SkuDetails(json));
            }
        } catch (JSONException ex) {
            code = 6;
        }
        listener.onSkuDetailsResponse(r_2.of(code), code == 0 ? list : null);
    }

    @Override
    public void a(String skuType, PurchaseHistoryResponseListener listener) {
        if (!isReady()) {
            listener.onPurchaseHistoryResponse(r_2.k, null);
            return;
        }
        Bundle reply = service.getPurchaseHistory(6, e.getPackageName(), skuType, null, new Bundle());
        List<PurchaseHistoryRecord> list = new ArrayList<>();
        int code = i7.a_2.d(reply, "BillingClient");
        try {
            ArrayList<String> data = reply == null ? null : reply.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            for (String json : data == null ? new ArrayList<String>() : data) {
                list.add(new PurchaseHistoryRecord(json));
            }
        } catch (JSONException ex) {
            code = 6;
        }
        listener.onPurchaseHistoryResponse(r_2.of(code), code == 0 ? list : null);
    }
}

// Stands in for the Play billing library's service connection: on connect it reads the Play Store's supported API versions.
package c2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import com.android.vending.billing.IInAppBillingService;

public final class q_2 implements ServiceConnection {
    private final BillingClientImpl client;
    private final BillingClientStateListener listener;

    public q_2(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Object service = binder == null ? null : binder.queryLocalInterface(IInAppBillingService.DESCRIPTOR);
        if (!(service instanceof IInAppBillingService)) {
            client.a = 0;
            listener.onBillingSetupFinished(r_2.b);
            return;
        }
        IInAppBillingService billing = (IInAppBillingService) service;
        String packageName = client.e.getPackageName();
        int version = 0;
        for (int v = 3; v <= 15; v++) {
            if (billing.isBillingSupported(v, packageName, "subs") == 0) {
                version = v;
            }
        }
        client.i = version >= 3;
        client.j = version >= 5;
        client.l = version >= 6;
        client.m = version >= 9;
        client.o = version >= 12;
        client.p = version >= 15;
        client.service = billing;
        client.a = 2;
        listener.onBillingSetupFinished(billing.isBillingSupported(3, packageName, "inapp") == 0 ? r_2.j : r_2.b);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
        client.a = 0;
        listener.onBillingServiceDisconnected();
    }
}

/*
 * Robolectric tests of BillingManager against a fake Play Store billing service. connect makes the
 * bind intent resolvable, binds the given InAppBillingService, initializes the manager and runs
 * the main looper so the connection callback fires. queryHistory asks for the "subs" purchase
 * history, stores the resulting user type and reads it back. Each test first stores AD_FREE, so a
 * FREE result proves the query overwrote it. answer carries the status string out of the lambda.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import app.net.AppSharedPrefs;

import com.android.vending.billing.InAppBillingService;
import com.telsaza.telsaza.billing.UserType;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ad-free subscription as BillingManager sees it from the Play Store it binds to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A one-element array, because the lambda cannot assign a local variable.
     */
    private final Object[] answer = new Object[1];

    /** Puts a Play Store with the given billing service on the device and connects BillingManager to it. */
    private void connect(InAppBillingService playStore) {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "BillingService";
        // Without a resolve entry for the bind intent, the package manager finds no service to
        // bind.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        // The component name matches the resolve info above, so the bind reaches the given service
        // object.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending", "BillingService"), playStore);
        BillingManager.INSTANCE.initialize(app);
        // Idling runs the queued main-thread work, including the service-connection callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Queries the subscription history and saves the user type from it, as home's BaseActivity does. */
    private UserType queryHistory() {
        BillingManager.billingClient.a("subs", new PurchaseHistoryHandler((status, adFree) -> {
            answer[0] = status;
            AppSharedPrefs.saveUserType(app, (Boolean) adFree ? UserType.AD_FREE : UserType.FREE);
            return Unit.INSTANCE;
        }));
        // The value is read right after the query call, so the test expects the handler to have
        // run by then.
        return AppSharedPrefs.getInstance(app).getUserType();
    }

    @Test
    public void playStoreWithNoPurchasesLeavesUserFree() {
        connect(new InAppBillingService());
        // 0 is the billing OK response code.
        assertEquals(0, BillingManager.responseCode);
        assertEquals("Connected to Google server securely.", BillingManager.statusMessages.getValue());

        // The default fake returns no purchase list, so the stored AD_FREE has to be replaced by
        // FREE.
        AppSharedPrefs.saveUserType(app, UserType.AD_FREE);
        assertEquals(UserType.FREE, queryHistory());
    }

    @Test
    public void paidHistoryMakesUserAdFree() {
        connect(new InAppBillingService() {
            @Override
            public Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String token, Bundle extras) {
                Bundle reply = new Bundle();
                // One JSON purchase of the ad-free product, under the purchase-data key.
                reply.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(
                        "{\"productId\":\"ad_free_version_2999\",\"purchaseTime\":1700000000000}")));
                return reply;
            }
        });

        assertEquals(UserType.AD_FREE, queryHistory());
        assertFalse(((String) answer[0]).isEmpty());
    }

    @Test
    public void withoutPlayStoreBuyTellsBillingIsNotSupported() {
        // No bind intent is registered here, so no Play Store is found and buying fails.
        BillingManager.INSTANCE.initialize(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingManager.INSTANCE.launchBillingFlow(activity);
        shadowOf(Looper.getMainLooper()).idle();

        // 3 is the billing-unavailable response code.
        assertEquals(3, BillingManager.responseCode);
        assertEquals("Billing not supported on this device", BillingManager.statusMessages.getValue());
        AppSharedPrefs.saveUserType(app, UserType.AD_FREE);
        // With no service, the history query still results in FREE.
        assertEquals(UserType.FREE, queryHistory());
    }
}

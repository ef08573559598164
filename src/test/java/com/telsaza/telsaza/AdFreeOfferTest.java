/*
 * Seeds a signed-in user in the default shared preferences, opens PaymentLandingActivity and taps
 * buy. It idles the main looper so the billing result is delivered, then reads the snackbar text
 * and the stored user type.
 */
package com.telsaza.telsaza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.PaymentLandingActivity;
import com.telsaza.telsaza.billing.UserType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.billing.BillingManager;
import app.net.AppSharedPrefs;

/** Buy on the ad-free offer with no Play Store: the user stays free and sees the billing code's message. */
@RunWith(RobolectricTestRunner.class)
public class AdFreeOfferTest {
    @Test
    public void buyWithoutPlayStoreLeavesUserFree() {
        // Clearing the static instance makes AppSharedPrefs read the preferences written below
        // instead of reusing an instance from an earlier test.
        AppSharedPrefs.instance = null;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SOCIAL_LOGIN_USERNAME", "ann").putString("SOCIAL_LOGIN_API_KEY", "k1").putInt("USER_ID", 1).commit();
        PaymentLandingActivity offer = Robolectric.buildActivity(PaymentLandingActivity.class).setup().get();
        offer.findViewById(R.id.btnBuyNow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView shown = offer.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // The snackbar must show the billing manager's current status message.
        assertEquals(BillingManager.statusMessages.getValue(), shown.getText().toString());
        assertEquals(UserType.FREE, AppSharedPrefs.getInstance(offer).getUserType());
    }
}

/*
 * Walks sign-in's OTP step against the server started by server.AppServer.start(). The resend link
 * asks for a code, which the test reads from what is printed to System.out. The code with a 0 put
 * in front is refused with a toast. The issued code finishes the page with RESULT_OK and a result
 * extra of 1.
 */
package com.telsaza.telsaza.others;

import static com.telsaza.telsaza.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.telsaza.gst.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/** Sign-in's OTP step against the app server's stand-in: a wrong code is refused, the issued one accepted. */
@RunWith(RobolectricTestRunner.class)
public class OTPPageTest {
    @Test
    public void wrongOtpIsRefusedAndTheIssuedOneAccepted() throws Exception {
        server.AppServer.start();
        // no office e-mail: it goes out empty
        Intent intent = new Intent().putExtra("name", "Meera").putExtra("email", "meera@mail.example")
                .putExtra("mobile", "9000000042").putExtra("profilePicLink", "").putExtra("isUserNew", "1");
        OTPPage page = Robolectric.buildActivity(OTPPage.class, intent).setup().get();

        // the resend link asks the OTP service for a code; the stand-in prints it where a phone would get it
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // An autoflushing PrintStream catches what is printed during the resend; System.out is
        // restored in finally so a failed wait does not swallow later output.
        System.setOut(new PrintStream(printed, true));
        try {
            page.findViewById(R.id.textResendOTP).performClick();
            // Waiting on resendCount keeps stdout captured until the resend has gone through.
            waitFor(() -> page.resendCount == 1);
        } finally {
            System.setOut(out);
        }
        // The code is matched from the captured text, and the assertion message is the whole
        // capture, so a failure shows what was printed.
        Matcher code = Pattern.compile("OTP for 9000000042: (\\d+)").matcher(printed.toString());
        assertTrue(printed.toString(), code.find());
        assertEquals("A new OTP has been sent to your phone.", ShadowToast.getTextOfLatestToast());

        // Putting 0 in front gives a wrong code that still contains the real digits; wrongOtpCount
        // counts the refusal.
        submit(page, "0" + code.group(1));
        waitFor(() -> page.wrongOtpCount == 1);
        assertEquals("The OTP is incorrect. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        submit(page, code.group(1));
        waitFor(page::isFinishing);
        // The page finishes with a result rather than starting another screen, and that result is
        // what the sign-in flow reads.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(1, shadowOf(page).getResultIntent().getIntExtra("result", 0));
    }

    private static void submit(OTPPage page, String otp) {
        ((EditText) page.findViewById(R.id.edit_otp)).setText(otp);
        page.findViewById(R.id.button_submit_otp).performClick();
    }
}

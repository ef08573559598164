/*
 * Fills the training and maths registration forms and submits them against the server that
 * TestApp.signIn starts. The training form is submitted repeatedly with one more field fixed each
 * time, and each submit is expected to toast the next check's message. Once every check passes,
 * each form finishes, starts ThankYouActivity, and its stored registration is fetched back from
 * the server. The maths form also depends on its spinners: their selections are delivered through
 * the main looper, so the looper is run before each submit.
 */
package com.telsaza.telsaza;

import static com.telsaza.telsaza.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.MathsRegisterActivity;
import com.telsaza.telsaza.activities.RegisterActivity;
import com.telsaza.telsaza.activities.ThankYouActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;


/** Training and maths class registration: the forms' checks, then the registration stored on the app server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    @Before
    public void signIn() throws Exception {
        // Runs before each test, so every form posts as ann with key k1.
        TestApp.signIn("ann", "k1", 1);
    }

    @Test
    public void checkedFormIsStoredAndThanked() throws Exception {
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        form.nameField.setText("");
        // The checks run in the order name, e-mail, phone, course. Fixing one field moves the
        // refusal on to the next, so these steps must stay in this order.
        submitSays(form, R.string.name_empty);
        form.nameField.setText("Ravi Kumar");
        form.emailField.setText("ravi@");
        submitSays(form, R.string.invalid_email);
        form.emailField.setText("ravi@mail.example");
        form.phoneField.setText("98765");
        // Five digits are refused; the ten-digit number on the next line passes this check.
        submitSays(form, R.string.numer_error);
        form.phoneField.setText("9876543210");
        form.locationField.setText("Pune");
        submitSays(form, R.string.at_lease_one_course);

        ((CheckBox) form.findViewById(3)).setChecked(true);
        // With the checkbox whose view id is 3 ticked, every check passes and the form is sent.
        form.submitButton.performClick();
        waitFor(form::isFinishing);
        assertEquals(ThankYouActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        String stored = new String(new URL(System.getProperty("app.server") + "api/v1/premium-user/?username=ann&api_key=k1")
                .openStream().readAllBytes(), StandardCharsets.UTF_8);
        // The checkbox ticked above is expected to be stored as the single course "TDS".
        assertTrue(stored, stored.contains("\"mobile_number\":\"9876543210\"") && stored.contains("\"courses\":[\"TDS\"]")
                && stored.contains("\"location\":\"Pune\""));
    }

    @Test
    public void mathsClassRegistrationNeedsAClassTypeAndIsStored() throws Exception {
        MathsRegisterActivity form = Robolectric.buildActivity(MathsRegisterActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.etName)).setText("Ravi Kumar");
        ((EditText) form.findViewById(R.id.etEmail)).setText("ravi@mail.example");
        ((EditText) form.findViewById(R.id.etPhone)).setText("9876543210");
        ((EditText) form.findViewById(R.id.etTopicsHeWantsTodo)).setText("Algebra");
        ((Spinner) form.findViewById(R.id.spinnerClass)).setSelection(3);
        // A spinner's selection reaches its listener through a posted message. Without this idle,
        // the form would read the selection from before setSelection.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btnSubmitForm).performClick();
        // Everything else is filled in, but without an online/offline choice the submit is refused
        // with this toast.
        assertEquals(form.getString(R.string.select_class_type), ShadowToast.getTextOfLatestToast());

        ((Spinner) form.findViewById(R.id.spinnerOnlineOffline)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btnSubmitForm).performClick();
        waitFor(form::isFinishing);
        assertEquals(ThankYouActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        String stored = new String(new URL(System.getProperty("app.server") + "api/v1/premium-user-maths/?username=ann&api_key=k1")
                .openStream().readAllBytes(), StandardCharsets.UTF_8);
        // Position 3 in the class spinner is expected to be stored as "Class 9", and position 1 in
        // the second spinner as "Online".
        assertTrue(stored, stored.contains("\"classes\":\"Class 9\"") && stored.contains("\"type_of_class\":\"Online\""));
    }

    /**
     * Clicks submit and compares the latest toast. A submit that shows no toast leaves the
     * previous step's toast as the latest one, and the comparison is made against that.
     */
    private static void submitSays(RegisterActivity form, int message) {
        form.submitButton.performClick();
        assertEquals(form.getString(message), ShadowToast.getTextOfLatestToast());
    }
}

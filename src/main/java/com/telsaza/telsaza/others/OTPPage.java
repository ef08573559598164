/*
 * Verifies a one-time password for a user whose details arrive as extras on the launching intent.
 * Submit starts VerifyOtpTask, which posts the details and the typed code to the verify endpoint
 * off the main thread. Its onPostExecute then either returns RESULT_OK with a "result" extra of 1
 * and finishes, or clears the field when the code has expired, or counts a wrong attempt and shows
 * a toast. The resend link starts ResendOtpTask, which posts the mobile number and email to the
 * regenerate endpoint. Both tasks report back on the main thread and share the activity's fields.
 */
package com.telsaza.telsaza.others;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.telsaza.gst.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class OTPPage extends AppCompatActivity {

    public Button submitButton;
    public TextView resendButton;
    public EditText otpField;
    public Activity activity;
    /**
     * Incremented on each server reply that is neither success nor expiry.
     */
    public int wrongOtpCount = 0;
    /**
     * Incremented each time a resend request returns 1.
     */
    public int resendCount = 0;

    public String userName;
    public String userEmail;
    /**
     * Read from the "gender" extra, falling back to -1 when the extra is missing.
     */
    public int gender;
    public String profilePicLink;
    public String mobile;
    /**
     * Starts as "" rather than null because it is URL-encoded into the verify request.
     */
    public String officeEmail = "";
    public String isUserNew;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otppage);
        activity = this;

        otpField = (EditText) findViewById(R.id.edit_otp);
        submitButton = (Button) findViewById(R.id.button_submit_otp);
        resendButton = (TextView) findViewById(R.id.textResendOTP);
        // The underline flag is OR-ed into the existing paint flags, so flags already set on the
        // text are kept.
        resendButton.setPaintFlags(resendButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        resendButton.setText("here");

        Intent intent = getIntent();

        userName = intent.getStringExtra("name");
        userEmail = intent.getStringExtra("email");
        gender = intent.getIntExtra("gender", -1);
        profilePicLink = intent.getStringExtra("profilePicLink");
        mobile = intent.getStringExtra("mobile");
        // officeEmail stays empty unless the extra is present.
        if (intent.hasExtra("officeEmail")) {
            officeEmail = intent.getStringExtra("officeEmail");
        }
        isUserNew = intent.getStringExtra("isUserNew");

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String otp = otpField.getText().toString();

                // Only 0 maps to "m"; every other value, including the missing-extra default of
                // -1, maps to "f".
                String gender = OTPPage.this.gender == 0 ? "m" : "f";

                Log.d("gyr", "Verifying OTP");
                // The argument order must match the indexes read in doInBackground: 0 is the name
                // and 7 is isUserNew.
                new VerifyOtpTask().execute(userName, userEmail, gender, profilePicLink, mobile, officeEmail, otp, isUserNew);

            }
        });

        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task tells its result in onPostExecute, so the screen does not wait for it.
                new ResendOtpTask().execute(mobile, userEmail);
            }
        });

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.rgb(0x80, 0x00, 0x80)));

    }

    /**
     * doInBackground returns 2 when otp is null, 0 when the server replied with a readable code,
     * and -1 on a network or JSON error. onPostExecute only acts on 0.
     */
    public class VerifyOtpTask extends AsyncTask {

        public String otp;
        public String userName, userEmail, gender, profilePicLink, mobile, officeEmail, isUserNew;
        /**
         * Holds an initial value until a response is parsed. onPostExecute compares it only when
         * the result is 0, and by then it has been overwritten.
         */
        public int serverCode = -13124;
        @Override
        public Object doInBackground(Object[] params) {

            userName = (String) params[0];
            userEmail = (String) params[1];
            gender = (String) params[2];
            profilePicLink = (String) params[3];
            mobile = (String) params[4];
            officeEmail = (String) params[5];
            otp = (String) params[6];
            isUserNew = (String) params[7];

            if (otp == null) {
                return 2;
            }

            try {
                HttpURLConnection urlConnection;
                OutputStreamWriter outputStreamWriter;
                URL url = new URL(app.net.ApiUrls.otpHost + "api/verify_otp/");
                // The connection is wrapped by Firebase Performance so the request is timed; it
                // still behaves as a plain HttpURLConnection.
                urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                // Request method and the input and output flags are set before connect(), because
                // they cannot be changed once the connection is open.
                urlConnection.connect();


                Log.d("gyr", "Connected");

                // Builds a form-encoded body with each value UTF-8 encoded. A null value makes
                // URLEncoder.encode throw NullPointerException, which none of the catch clauses
                // handle.
                String postRequest = "name=" + URLEncoder.encode(userName, "UTF-8");
                postRequest += "&email=" + URLEncoder.encode(userEmail, "UTF-8");
                postRequest += "&office_email=" + URLEncoder.encode(officeEmail, "UTF-8");
                postRequest += "&gender=" + URLEncoder.encode(gender, "UTF-8");
                postRequest += "&profile_pic_link=" + URLEncoder.encode(profilePicLink, "UTF-8");
                postRequest += "&mobile=" + URLEncoder.encode(mobile, "UTF-8");
                postRequest += "&otp=" + URLEncoder.encode(otp, "UTF-8");
                postRequest += "&is_new_user=" + URLEncoder.encode(isUserNew, "UTF-8");

                outputStreamWriter = new OutputStreamWriter(urlConnection.getOutputStream());
                outputStreamWriter.write(postRequest);
                outputStreamWriter.flush();

                // getInputStream throws IOException when the HTTP status is an error, so such
                // replies end with a result of -1.
                BufferedReader streamReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuilder responseStrBuilder = new StringBuilder();

                String currentLine;

                while ((currentLine = streamReader.readLine()) != null) {
                    // Lines are joined with newlines, and the whole body must then parse as a
                    // single JSON object.
                    responseStrBuilder.append(currentLine + "\n");
                }

                String response = responseStrBuilder.toString();
                Log.d("gyr", "Response: " + response);

                JSONObject jsonObject = new JSONObject(response);
                // A missing or non-integer "code" throws JSONException, which gives a result of
                // -1.
                serverCode = jsonObject.getInt("code");

                return 0;

            } catch (MalformedURLException e) {
                e.printStackTrace();
                Log.e("gyr", e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("gyr", e.getMessage());
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("gyr", e.getMessage());
            }
            return -1;
        }

        @Override
        public void onPostExecute(Object result) {
            // Results of 2 and -1 fall through with no message to the user.
            if ((Integer) result == 0) {
                // Server codes are compared with integer resources, so the success and expiry
                // values are defined in the app's resources.
                if (serverCode == OTPPage.this.getResources().getInteger(R.integer.CODE_SUCCESS)) {
                    Intent data = new Intent();
                    data.putExtra("result", 1);
                    OTPPage.this.setResult(RESULT_OK, data);
                    OTPPage.this.finish();
                } else if (serverCode == OTPPage.this.getResources().getInteger(R.integer.CODE_OTP_EXPIRED)) {
                    // An expired code only clears the field; no toast is shown and wrongOtpCount
                    // is unchanged.
                    otpField.setText("");
                } else {
                    wrongOtpCount++;
                    Toast.makeText(activity, "The OTP is incorrect. Please try again.", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Returns 1 once the request is sent, and -1 on error. The reply's body is not read.
     */
    public class ResendOtpTask extends AsyncTask {

        public String mobile;
        public String email;

        @Override
        public Object doInBackground(Object[] params) {

            mobile = (String) params[0];
            email = (String) params[1];

            try {
                HttpURLConnection urlConnection;
                OutputStreamWriter outputStreamWriter;
                URL url = new URL(app.net.ApiUrls.otpHost + "api/regenerate_otp/");
                urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                urlConnection.connect();

                String postRequest = "mobile=" + URLEncoder.encode(mobile, "UTF-8");
                postRequest += "&email=" + URLEncoder.encode(email, "UTF-8");

                outputStreamWriter = new OutputStreamWriter(urlConnection.getOutputStream());
                outputStreamWriter.write(postRequest);
                outputStreamWriter.flush();
                // getResponseCode makes the connection send the request and wait for the status
                // line. The status is discarded, so an error status still returns 1.
                urlConnection.getResponseCode();

                return 1;
            } catch (MalformedURLException e) {
                e.printStackTrace();
                Log.e("gyr", e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("gyr", e.getMessage());
            }

            return -1;
        }

        /** On -1 no toast appears. */
        @Override
        public void onPostExecute(Object result) {
            // Unboxes the Integer result; only 1 increments resendCount and shows the toast.
            if ((int) result == 1) {
                resendCount++;
                Toast.makeText(activity, "A new OTP has been sent to your phone.", Toast.LENGTH_LONG).show();
            }
        }
    }
}

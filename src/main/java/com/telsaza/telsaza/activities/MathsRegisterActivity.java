/*
 * Shows a maths class registration form with two spinners filled from fixed lists, name and email
 * prefilled from AppSharedPrefs, and four HTML blurbs rendered through Html.fromHtml with
 * HtmlListTagHandler and then restyled. On submit the fields are checked in a fixed order, and the
 * first failing check shows a toast and stops. When every check passes, a loading dialog appears,
 * a JSON body with the user's pk is built, and the body is POSTed through the ServerHit request
 * queue. The status callback dismisses the dialog, then either opens ThankYouActivity and finishes
 * this screen or shows a generic error toast.
 */
package com.telsaza.telsaza.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import text.MessageFormatter;

import com.android.volley.Request;
import com.telsaza.gst.R;
import com.telsaza.telsaza.utils.StatusMessageJsonApiKeyRequest;
import com.telsaza.telsaza.utils.ServerHit;

import app.net.ApiUrls;
import app.net.AppSharedPrefs;
import app.net.ServerHitStringSuccessListener;
import app.net.ServerHitStringErrorListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.XMLReader;

import app.progress.LoadingDialog;

import app.listeners.EditTextUtils;
import app.listeners.ToastHelper;
import app.listeners.MathsSubjectSelectedListener;
import app.listeners.MathsClassSelectedListener;

import app.logging.LogHelper;

public class MathsRegisterActivity extends BaseActivity {

    public EditText etName, etEmail, etPhone, etTopics;
    public Button submitButton;
    public Spinner classSpinner , onlineOfflineSpinner;
    /**
     * Entries appear in the spinner in the order they are added.
     */
    public ArrayList<String> classOptions ;
    public ArrayList<String> classTypeOptions ;
    /**
     * selectedClass starts null and classType defaults to null; this class never assigns either,
     * and the submit check rejects them while empty or while classType is the dashed placeholder.
     */
    public String selectedClass = null   , classType ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_maths);

        etName = (EditText) findViewById(R.id.etName);
        etEmail = (EditText) findViewById(R.id.etEmail);
        etPhone = (EditText) findViewById(R.id.etPhone);
        etTopics = (EditText) findViewById(R.id.etTopicsHeWantsTodo);
        submitButton = (Button) findViewById(R.id.btnSubmitForm);

        classSpinner = findViewById(R.id.spinnerClass);
        onlineOfflineSpinner = findViewById(R.id.spinnerOnlineOffline);

        classOptions = new ArrayList<String>();
        classOptions.add("Class 6");
        classOptions.add("Class 7");
        classOptions.add("Class 8");
        classOptions.add("Class 9");
        classOptions.add("Class 10");
        classOptions.add("Class 11");
        classOptions.add ("Class 12");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, classOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        classSpinner.setAdapter(adapter);
        // The listener receives this activity so it can act on the form when a class is picked.
        classSpinner.setOnItemSelectedListener(new MathsSubjectSelectedListener(this));

        classTypeOptions = new ArrayList<String>();
        // The dashed first entry is the default selection, and submit refuses it by an
        // equalsIgnoreCase match, so the user must choose a real type.
        classTypeOptions.add("---------");
        classTypeOptions.add("Online");
        classTypeOptions.add("Face to Face to Greenfield Market (Delhi)");
        ArrayAdapter<String> classTypeAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, classTypeOptions);
        classTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        onlineOfflineSpinner.setAdapter(classTypeAdapter);
        onlineOfflineSpinner.setOnItemSelectedListener(new MathsClassSelectedListener(this));


        // Each field is prefilled only when the stored value is non-empty; otherwise it is left as
        // the layout defines it.
        if (!TextUtils.isEmpty(AppSharedPrefs.getInstance(this).getName()))
            etName.setText(AppSharedPrefs.getInstance(this).getName());
        if (!TextUtils.isEmpty(AppSharedPrefs.getInstance(this).getEmail()))
            etEmail.setText(AppSharedPrefs.getInstance(this).getEmail());

        TextView tvNeedHelpMaths = (TextView) findViewById(R.id.tvNeedHelpMaths);
        TextView tvAuthorInfo = (TextView) findViewById(R.id.tvDavneetInfo);
        TextView tvWhyTakeClasses = (TextView) findViewById(R.id.tvWhyTakeClasses);
        TextView tvFees = (TextView) findViewById(R.id.tvFees);


        String needHelpText = "<div class=\"sub-heading\">\n" +
                "                <p>Learn personally from Arjun Verma, the author of Studyhall Maths live. This coaching will help you clear any specific doubts which you have in any chapter. You can ask about any specific question or personally and clear them faster.</p>\n" +
                "                <p>We will also give you tips and guidance to help you score good marks in Maths. Assignments to be completed before next class would also be given on request to the interested students</p>\n" +
                "              </div>";
        // Passing HtmlListTagHandler means list tags get the newline and bullet text that handler
        // appends; the other tags are left to Html.
        tvNeedHelpMaths.setText(Html.fromHtml(needHelpText, null, new HtmlListTagHandler()));

        String authorInfo = "<div class=\"aboutAuthor_content\">\n" +
                "          <div class=\"aboutAuthor_text\">Arjun Verma is an alumni of IIT Kanpur, having scored 99% in CBSE Maths Class 12. He is the author and content creator of Studyhall Maths. All maths content and videos at www.studyhall.example has been prepared by his help\n" +
                "          </div>\n" +
                "        </div>";
        // SPANNABLE keeps the styled spans from fromHtml editable on the TextView.
        tvAuthorInfo.setText(Html.fromHtml(authorInfo,null,  new HtmlListTagHandler()), TextView.BufferType.SPANNABLE);


        String whyTakeClasses = "<div class=\"premiumDescription col-md-8 col-md-offset-2\" style=\"font-size: 16px;line-height: 2;\">\n" +
                "            <hr>\n" +
                "            <h2>Why take the class?</h2>\n" +
                "            <p>Is there any topic which you are not understanding?</p>\n" +
                "            <p>Have doubts in some questions? Don't know how to approach them?</p>\n" +
                "            <p>The tution teacher/class teacher doesn't answer your doubts?</p>\n" +
                "            <p>Want more marks in your exams?</p>\n" +
                "            <p>Then take the <a href=\"#register\">class now.</a></p>\n" +
                "        </div>";
        // The qualified name builds the same inner handler as the other calls; each blurb gets a
        // fresh instance.
        tvWhyTakeClasses.setText(Html.fromHtml(whyTakeClasses, null, new MathsRegisterActivity.HtmlListTagHandler()), TextView.BufferType.SPANNABLE);

        String fees = "<article class=\"col-lg-10\">\n" +
                "        <h2>Fees for class?</h2>\n" +
                "        <ul>\n" +
                "          <li>Rs 1000 per hour for Class 6-10 Maths</li>\n" +
                "          <li>Rs 1500 per hour for Class 11, 12 Maths</li>\n" +
                "        </ul>\n" +
                "        <p>Classes can be taken online or in our center at Greenfield Market, Delhi</p>\n" +
                "      </article>";
        tvFees.setText(Html.fromHtml(fees, null, new HtmlListTagHandler()), TextView.BufferType.SPANNABLE);

        // Styling runs after setText; it changes the view's font, size and spacing, not the spans
        // already in the text.
        styleTextView(tvNeedHelpMaths);
        styleTextView(tvAuthorInfo);
        styleTextView(tvWhyTakeClasses);
        styleTextView(tvFees);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stays false unless every check in the chain passes, so a failed check never
                // reaches the request.
                boolean isValid = false;

                // Only the first failing field is reported; with a blank name and a malformed
                // email, the user sees only the name toast.
                if (EditTextUtils.isBlank(etName))
                    ToastHelper.showToast(MathsRegisterActivity.this,  R.string.name_empty, MathsRegisterActivity.this, Toast.LENGTH_LONG);
                else if (EditTextUtils.isBlank(etEmail))
                    ToastHelper.showToast(MathsRegisterActivity.this, R.string.email_empty, MathsRegisterActivity.this, Toast.LENGTH_LONG);
                else if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString().trim()).matches())
                    ToastHelper.showToast(MathsRegisterActivity.this, R.string.invalid_email, MathsRegisterActivity.this, Toast.LENGTH_LONG);
                else if (EditTextUtils.isBlank(etPhone))
                    ToastHelper.showToast(MathsRegisterActivity.this, R.string.phone_empty, MathsRegisterActivity.this, Toast.LENGTH_LONG);
                else if (etPhone.getText().toString().trim().length() != 10)
                    ToastHelper.showToast(MathsRegisterActivity.this, R.string.numer_error, MathsRegisterActivity.this, Toast.LENGTH_LONG);
                else if (TextUtils.isEmpty(selectedClass))
                    ToastHelper.showToast(MathsRegisterActivity.this, R.string.select_class, MathsRegisterActivity.this, Toast.LENGTH_LONG);
                else if(TextUtils.isEmpty(classType) || classType.equalsIgnoreCase("---------"))
                    ToastHelper.showToast(MathsRegisterActivity.this, R.string.select_class_type, MathsRegisterActivity.this, Toast.LENGTH_LONG);
                else if (TextUtils.isEmpty(etTopics.getText().toString()))
                    ToastHelper.showToast(MathsRegisterActivity.this, R.string.enter_topics, MathsRegisterActivity.this, Toast.LENGTH_LONG);
                else isValid = true;

                if (isValid) {
                    final LoadingDialog loadingDialog = new LoadingDialog(23);
                    // The dialog stays up until the status callback dismisses it.
                    loadingDialog.show(MathsRegisterActivity.this,null, null);
                    JSONObject jsonObject = new JSONObject();

                    // If a put throws, the trace is printed and the request is still sent with
                    // whatever keys were added before the failure.
                    try {
                        // Topics and name are sent as typed, while email and phone are trimmed,
                        // matching how they were validated.
                        jsonObject.put("topics", etTopics.getText().toString());
                        jsonObject.put("classes", selectedClass);
                        jsonObject.put("type_of_class", classType);
                        jsonObject.put("email", etEmail.getText().toString().trim());
                        jsonObject.put("mobile_number", etPhone.getText().toString().trim());
                        jsonObject.put("name", etName.getText().toString());
                        JSONObject user = new JSONObject();
                        // The server receives the user's pk from stored preferences, nested under
                        // a user object.
                        user.put("pk", AppSharedPrefs.getInstance(MathsRegisterActivity.this).getUserPk());
                        jsonObject.put("user", user);

                    } catch (JSONException e) {

                        e.printStackTrace();
                    }


                    ServerHit.Companion serverHit = ServerHit.Companion;
                    // The value returned here is discarded; the queue call below goes through the
                    // Companion.
                    serverHit.getInstance();
                    ServerHit.StatusMessageCallback callback = new ServerHit.StatusMessageCallback() {
                        @Override
                        public void onStatus(boolean status, String failureReason) {
                            // Dismissing first closes the dialog on both success and failure.
                            loadingDialog.dismiss();

                            if (status == true) {
                                Intent intent = new Intent(getApplicationContext(), ThankYouActivity.class);
                                Bundle b = new Bundle();
                                // An empty Bundle is attached, and finish() removes the form so
                                // Back does not return to it after registering.
                                startActivity(intent.putExtras(b));
                                finish();
                            }

                            else ToastHelper.showToast(MathsRegisterActivity.this, R.string.something_went_wrong, MathsRegisterActivity.this, Toast.LENGTH_LONG);

                        }
                    };

                    String tag = ApiUrls.TAG;
                    // Logs the target URL under ApiUrls.TAG before the request is queued.
                    LogHelper.appendAndLog(MessageFormatter.begin("URL HIT: "), ApiUrls.MATHS_REGISTER_URL, tag);
                    String url = ApiUrls.MATHS_REGISTER_URL;
                    // POST the registration form; the callback gets the outcome
                    serverHit.addToRequestQueue(new StatusMessageJsonApiKeyRequest(MathsRegisterActivity.this, url, jsonObject, callback, Request.Method.POST, url, jsonObject,
                            new ServerHitStringSuccessListener<>(callback), new ServerHitStringErrorListener(callback)), MathsRegisterActivity.this);


                }

            }


        });

    }

    /**
     * Html calls this for tags it passes on: a closing ul appends a newline, and an opening li
     * appends a newline, a tab and a bullet, so the two fee items each start on their own bulleted
     * line; all other tags are ignored.
     */
    public class HtmlListTagHandler implements  Html.TagHandler {
        @Override
        public void handleTag(boolean opening, String s, Editable editable, XMLReader xmlReader) {

            if (s.equals("ul") && !opening) editable.append("\n");
            if (s.equals("li") && opening) editable.append("\n\t•");

        }
    }

    /**
     * Creates the typeface from assets on every call, once for each of the four blurbs, then sets
     * the size to 16 sp and adds 1.68 px of extra line spacing with a multiplier of 1.
     */
    public final void styleTextView(TextView tv) {
        Typeface font = Typeface.createFromAsset(getAssets(), "NotoSans-Regular.ttf");
        tv.setTypeface(font);
        tv.setTextSize(16f);
        tv.setLineSpacing(1.68f, 1.00f);
    }

    /**
     * The View argument is unused; the method scrolls the form's ScrollView to its bottom.
     */
    public void registerScroll(View v) {
        ScrollView sv = (ScrollView) findViewById(R.id.scrollView);
        sv.fullScroll(ScrollView.FOCUS_DOWN);
    }




}

/*
 * Lets the user write a question in a rich-text editor, or edit an existing question or answer,
 * and sends it to the server. onCreate first wires the topic spinner and the submit button, then
 * reads the EDIT_DELETE_TYPE and QUESTION_HTML extras into editType and questionHtml. The click
 * handler reads editType only when clicked, so it sees the value set later in onCreate. On submit
 * the editor HTML and intent extras become one JSON body, and editType picks a POST for a new
 * question or a PUT to a question or answer detail URL, each queued through ServerHit with a
 * callback that dismisses the loading dialog and then opens a page, returns a result or reports
 * failure. The activity may also show a rating prompt, and it forwards activity results and
 * permission results to the editor helper and the permission handler.
 */
package com.telsaza.telsaza.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.telsaza.gst.R;
import com.telsaza.telsaza.models.QuestionAnswerModel;
import com.telsaza.telsaza.models.RemConfigModel;
import com.telsaza.telsaza.utils.ResultListenerApiKeyRequest;
import com.telsaza.telsaza.utils.JsonResponseApiKeyRequest;
import com.telsaza.telsaza.utils.CountingApiKeyRequest;
import com.telsaza.telsaza.utils.ServerHit;

import app.net.ApiUrls;
import app.net.AppSharedPrefs;
import app.net.QuestionErrorListener;
import app.net.QuestionSuccessListener;
import app.net.DialogUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.richeditor.RichEditor;

import app.support.AppUtils;

import permissions.PermissionCallback;
import app.permissions.PermissionHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.progress.LoadingDialog;

import app.dialogs.RichEditorHelper;

import rating.RatingListener;
import rating.RatingManager;

public class AskQuestionActivity extends BaseActivity {

    public final String logTag = "AskQuestionActivity";

    public View parentLayout;
    public Button submitButton;

    public PermissionCallback permissionHandler = new PermissionHelper();

    /**
     * Mode of the screen: one of ASK_NEW_QUESTION, EDIT_QUESTION or EDIT_ANSWER, replaced from the
     * EDIT_DELETE_TYPE extra in onCreate. Any other value sends nothing on submit and leaves the
     * title text as laid out.
     */
    public String editType = "ASK_NEW_QUESTION";
    public RichEditor richEditor;

    public Spinner topicSpinner;
    /**
     * Maps each spinner label to its topic id. Insertion order is kept, so the label list built
     * from keySet lines up with spinner positions; -1 marks the placeholder entry.
     */
    public Map<String, Integer> topicIds;
    /**
     * Set from topicIds whenever the spinner selection changes; -1 stands for the placeholder.
     */
    public int selectedTopicId = -1;
    public Activity hostActivity;

    public static final int DEFAULT_INDEX = 0;

    public RichEditorHelper editorHelper;
    public String questionHtml;
    /**
     * True only when the caller passed COMING_FROM_POST as true; when it is true, the request body
     * carries no topics array.
     */
    public boolean comingFromPost;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_question_page);
        hostActivity = this;
        // getBooleanExtra already falls back to false, so both branches give false when the extra
        // is absent.
        if(this.getIntent().hasExtra("COMING_FROM_POST")){
            comingFromPost = this.getIntent().getBooleanExtra("COMING_FROM_POST",false);
        }else{
            comingFromPost = false;
        }

        submitButton = findViewById(R.id.btnSubmitQuestion);
        topicSpinner = findViewById(R.id.spinnerTopic);

            // The spinner is filled and given a listener, but it is hidden at the end of this
            // block, so the user never picks a topic on this screen.
            topicIds = new LinkedHashMap<>();
            topicIds.put("Select Topic",-1);
            topicIds.put("Maths",42);
            topicIds.put("",43);
            topicIds.put("English",44);
            List<String> topics = new ArrayList<>(topicIds.keySet());
            ArrayAdapter<String> topicAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, topics);
            topicSpinner.setAdapter(topicAdapter);
            topicSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position indexes topics, which holds the same LinkedHashMap keys the adapter
                    // shows, so the lookup always finds a key; choosing Maths sets selectedTopicId
                    // to 42.
                    String itemAtPosition = topics.get(position);
                    selectedTopicId = topicIds.get(itemAtPosition);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            topicSpinner.setVisibility(View.GONE);


        submitButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // When offline it stops before reading the editor, so no loading dialog is opened.
                if(!AppUtils.isNetworkConnected(AskQuestionActivity.this)){
                    DialogUtils.showCustomAlert(AskQuestionActivity.this,getString(R.string.no_internet),getString(R.string.no_internet_saved_post_message),
                            getString(R.string.show_all_saved),getString(R.string.dismiss),false,null);
                    return;
                }

                String uuid = RichEditorHelper.getEditorHtml(richEditor);

                // Null or empty editor HTML shows a prompt and sends nothing.
                if(TextUtils.isEmpty(uuid)){
                    Toast.makeText(getApplicationContext(), getString(R.string.enter_question), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog is dismissed only inside the request callbacks below.
                final LoadingDialog loadingDialog = new LoadingDialog(23);
                loadingDialog.show(AskQuestionActivity.this, null, null);

                // content is the editor HTML and author is the stored social login username.
                // post_id, category_id and post_name are added only when their extras are present,
                // and an int extra that holds no int gives -1.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("content", uuid);
                    jsonObject.put("author", AppSharedPrefs.getInstance(getApplicationContext()).getSocialLoginUsername());

                    if (getIntent().hasExtra("POST_ID")) {
                        jsonObject.put("post_id", getIntent().getIntExtra("POST_ID", -1));
                    }

                    if (getIntent().hasExtra("CATEGORY_ID")) {
                        jsonObject.put("category_id", getIntent().getIntExtra("CATEGORY_ID", -1));
                    }

                    if (getIntent().hasExtra("POST_NAME")) {
                        jsonObject.put("post_name", getIntent().getStringExtra("POST_NAME"));
                    }

                    // In answer-edit mode the id extra is sent as the question field in string
                    // form, so id 57 becomes "57".
                    if ("EDIT_ANSWER".equals(editType)) {
                        if (getIntent().hasExtra("id")) {
                            jsonObject.put("question", "" + getIntent().getIntExtra("id", -1));
                        }
                    }

                    if (comingFromPost == false) {
                        JSONArray topicsArray = new JSONArray("[\"/api/v1/topic/43/\"]");
                        jsonObject.put("topics", topicsArray);
                    }
                } catch (JSONException e) {
                    Log.e(logTag,"");
                }

                Log.d(logTag, jsonObject.toString());

                if (editType != null) {
                    // A new question is POSTed to the question URL. Both edit modes PUT to a
                    // detail URL with the id appended.
                    if (editType.equals("ASK_NEW_QUESTION")) {
                        //To ask new question
                        ServerHit.Companion companion = ServerHit.companion;
                        companion.getInstance();
                        Activity activity = hostActivity;
                        // On success it opens QuestionPage for the new question id with
                        // writeAnswer false and closes this screen. On failure the editor stays
                        // open with its text, so the user can try again.
                        ServerHit.AskQuestionCallback callback = new ServerHit.AskQuestionCallback() {
                            @Override
                            public void onResult(boolean isComplete, QuestionAnswerModel questionAnswerModel) {
                                loadingDialog.dismiss();
                                if (isComplete) {
                                    Intent intent = new Intent(getApplicationContext(), QuestionPage.class);
                                    intent.putExtra("id", questionAnswerModel.getId());
                                    intent.putExtra("writeAnswer", false);
                                    startActivity(intent);
                                    Toast.makeText(hostActivity, getString(R.string.question_posted), Toast.LENGTH_LONG).show();
                                    finish();
                                } else {
                                    Toast.makeText(hostActivity, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                                }
                            }
                        };
                        String url = ApiUrls.getQuestionUrl();
                        // The same callback goes to the request and to both listener wrappers,
                        // which report success or failure back through onResult.
                        companion.addToRequestQueue(new ResultListenerApiKeyRequest(activity, url, jsonObject, callback, Request.Method.POST, url, jsonObject,
                                new QuestionSuccessListener<>(callback), new QuestionErrorListener(callback)), activity);
                    } else if (editType.equals("EDIT_QUESTION")) {
                        //To edit question
                        int questionID = getIntent().getExtras().getInt("EDIT_QUESTION_ID", -1);
                        Log.d(logTag, "onClick: QuestionID: " + questionID);
                        // A missing EDIT_QUESTION_ID gives -1, and then no request is sent.
                        if (questionID != -1) {
                            ServerHit.Companion companion = ServerHit.companion;
                            ServerHit serverHit = companion.getInstance();
                            Activity activity = hostActivity;
                            ServerHit.EditQuestionCallback callback = new ServerHit.EditQuestionCallback() {
                                @Override
                                public void onResult(boolean isComplete, QuestionAnswerModel questionAnswerModel) {
                                    loadingDialog.dismiss();
                                    if (isComplete) {
                                        // Returns RESULT_OK with the edited id to the calling
                                        // screen instead of opening a new one. The toast uses
                                        // hostActivity, so it still appears after finish.
                                        setResult(RESULT_OK, new Intent().putExtra("", questionAnswerModel.getId()));
                                        finish();
                                        Toast.makeText(hostActivity, getString(R.string.question_updated), Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(hostActivity, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                                    }
                                }
                            };
                            Log.d(ApiUrls.TAG, "URL HIT: " + ApiUrls.questionDetailUrl);
                            // Detail URL, then the id, then a trailing slash: id 57 gives
                            // questionDetailUrl followed by "57/".
                            String finalUrl = ApiUrls.questionDetailUrl + questionID + "/";
                            // Unlike the other two modes, this request class also receives the
                            // ServerHit instance.
                            companion.addToRequestQueue(new CountingApiKeyRequest(serverHit, activity, finalUrl, jsonObject, callback, Request.Method.PUT, finalUrl, jsonObject,
                                    new QuestionSuccessListener<>(callback), new QuestionErrorListener(callback)), activity);
                        }

                    } else if (editType.equals("EDIT_ANSWER")) {
                        //To edit answer
                        int answerID = getIntent().getExtras().getInt("ANSWER_ID", -1);
                        Log.d(logTag, "onClick: AnswerID: " + answerID);
                        // Without ANSWER_ID no request is sent.
                        if (answerID != -1) {
                            ServerHit.Companion companion = ServerHit.companion;
                            companion.getInstance();
                            Activity activity = hostActivity;
                            ServerHit.EditAnswerCallback callback = new ServerHit.EditAnswerCallback() {
                                @Override
                                public void onResult(boolean isComplete, QuestionAnswerModel questionAnswerModel) {
                                    loadingDialog.dismiss();
                                    if (isComplete) {
                                        setResult(RESULT_OK, new Intent().putExtra("", questionAnswerModel.getId()));
                                        finish();
                                        Toast.makeText(hostActivity, getString(R.string.answer_updated), Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(hostActivity, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                                    }
                                }
                            };
                            Log.d(ApiUrls.TAG, "URL HIT: " + ApiUrls.answerDetailUrl);
                            String finalUrl = ApiUrls.answerDetailUrl + answerID + "/";
                            // Answer edits are PUT through JsonResponseApiKeyRequest, with the
                            // same body and callback wiring as the other modes.
                            companion.addToRequestQueue(new JsonResponseApiKeyRequest(activity, finalUrl, jsonObject, callback, Request.Method.PUT, finalUrl, jsonObject,
                                    new QuestionSuccessListener<>(callback), new QuestionErrorListener(callback)), activity);
                        }
                    }
                }
            }
        });


        parentLayout = findViewById(R.id.parentLayoutViewGroup);

        richEditor = (RichEditor) findViewById(R.id.editor);
        editorHelper = new RichEditorHelper();
        // The helper gets the editor, the parent layout and the permission handler;
        // onActivityResult and onRequestPermissionsResult below forward to this same helper and
        // handler.
        editorHelper.setupEditor(this, richEditor, parentLayout, permissionHandler);

        final TextView askQuestionTitle = (TextView) findViewById(R.id.tvAskYourQuestion);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            editType = extras.getString("EDIT_DELETE_TYPE", "ASK_NEW_QUESTION");
            // Both edit modes preload questionHtml into the editor below; if QUESTION_HTML is
            // absent it stays null.
            questionHtml = extras.getString("QUESTION_HTML",null);
        }

        // For changing the Question Screen text according to EDIT type.
        if (editType != null) {
            if (editType.equals("EDIT_QUESTION")) {
                askQuestionTitle.setText(R.string.edit_question);
                richEditor.setHtml(questionHtml);
            } else if (editType.equals("EDIT_ANSWER")) {
                askQuestionTitle.setText(R.string.edit_answer);
                richEditor.setHtml(questionHtml);
            } else if (editType.equals("ASK_NEW_QUESTION")) {
                askQuestionTitle.setText(R.string.ask_your_question);
            }
        }
        else{
            askQuestionTitle.setText(R.string.ask_your_question);
        }

        RemConfigModel remConfigModel = RemConfigModel.instance;
        boolean isQuestionButtonPressAd = remConfigModel.isQuestionButtonPressAd();
        // The rating prompt shows only when remote config enables it and the stored launch count
        // exceeds the configured one. For example, a launch_count of 6 against a configured 5
        // shows it, while 5 does not.
        if (isQuestionButtonPressAd) {
            SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
            if (prefs.getLong("launch_count", 0) > remConfigModel.getLaunchCount()) {
                // The manager is created on first use and reused on later calls.
                if (RatingManager.instance == null) {
                    RatingManager.instance = new RatingManager(null);
                }
                RatingManager.instance.show(this, new RatingListener() {
                    @Override
                    public void onRatingDone() {
                        // After the rating is done, the ASK_A_QUESTION_COUNT preference is reset
                        // to 0.
                        AppSharedPrefs.getInstance(AskQuestionActivity.this).prefs.edit().putInt("ASK_A_QUESTION_COUNT", 0).apply();
                    }
                });
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        editorHelper.onActivityResult(requestCode,resultCode,data,this,richEditor);
    }

    @Override
    public void onBackPressed() {
        // Non-empty editor HTML sends back presses through a confirm dialog. The activity closes
        // only from the dialog's onCancel branch, while onConfirm keeps it open.
        if (richEditor != null && !TextUtils.isEmpty(richEditor.getHtml())) {
            DialogUtils.showConfirmDialog(this, getString(R.string.changes_discard_message), getString(R.string.yes), getString(R.string.no), new DialogUtils.DialogActionListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                    AskQuestionActivity.super.onBackPressed();
                }
            });
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * The cast holds because permissionHandler is initialised to a PermissionHelper and this class
     * never reassigns it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ((PermissionHelper) permissionHandler).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

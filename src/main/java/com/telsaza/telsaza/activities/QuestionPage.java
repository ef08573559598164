/*
 * Shows one question with its answers and lets the user answer it or comment on answers. onCreate
 * binds the views, sends a GET for the question through a private Volley queue, and wires the
 * answer, submit and editor controls. populateAnswers inflates one view per answer and queues a
 * comments request for each one. A successful answer post is fed back through populateAnswers as a
 * one-item list. Edit and delete results come back through onActivityResult, which restarts the
 * page so everything is fetched again.
 */
package com.telsaza.telsaza.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import text.MessageFormatter;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.telsaza.gst.R;
import com.telsaza.telsaza.models.ObjectModel;
import com.telsaza.telsaza.models.RemConfigModel;
import com.telsaza.telsaza.utils.ResponseHandlerApiKeyRequest;
import com.telsaza.telsaza.utils.ServerHit;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.net.AppSharedPrefs;
import app.net.ApiUrls;
import app.net.CommentsErrorListener;
import app.net.CommentsSuccessListener;
import app.net.ImageLoader;
import app.net.JsonResponseCallback;
import app.net.VolleyErrorCallback;

import permissions.PermissionCallback;
import app.permissions.PermissionHelper;

import app.listeners.CommentSubmitClickListener;
import app.listeners.CommentsResponseHandler;
import app.listeners.DeleteAnswerClickListener;
import app.listeners.EditAnswerClickListener;
import app.listeners.QuestionLoadErrorListener;
import app.listeners.QuestionLoadResponseListener;
import app.listeners.ScrollDownRunnable;

import rating.RatingManager;

import app.logging.LogHelper;

import app.dialogs.RichEditorHelper;
import app.dialogs.WebViewHelper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionPage extends BaseActivity {

    /**
     * Fallback question id used when the launching intent has no "id" extra.
     */
    public final static int DEFAULT_ID = 0;
    public final String tag = "QuestionPage";
    public final String logTag = tag;
    public FrameLayout progressBarFrame;
    public ProgressBar progressBar;
    public ImageView posterProfilePic;
    public TextView posterName;
    public TextView postDate;
    public Button answerButton;
    public Button shareButton;
    public WebView questionWebView;
    public LinearLayout writeAnswerLayout;
    public LinearLayout answersLayout;
    public TextView numAnswersText;
    /**
     * Read from the "id" extra in onCreate and reused by the answer post and reloadQuestion.
     */
    public int questionId;
    public View parentLayout;
    public Button submitAnswerButton;
    public RichEditor editor;
    public RichEditorHelper editorHelper;
    /**
     * Holds a PermissionHelper, which onRequestPermissionsResult relies on when it casts this
     * field back.
     */
    public PermissionCallback permissionCallback = new PermissionHelper();
    public TextView questionConnectionText;
    public ViewGroup questionConnectionLayout;
    /**
     * Set to this in onCreate so the static populateAnswers and the listeners can reach the
     * activity as a context.
     */
    public Activity activity;

    /**
     * Static, so listeners that hold only the page can call it. Each answer gets its own view,
     * which is appended to answersLayout, so answersLayout must already be bound by onCreate.
     * Views are added in list order and never replace existing ones: an empty list adds nothing,
     * and repeated calls keep adding below earlier answers.
     */
    public static void populateAnswers(final QuestionPage instanceContext, List<ObjectModel> objectModelList) {
        for (int i = 0; i < objectModelList.size(); i++) {
            final ObjectModel answer = objectModelList.get(i);

            // Inflated without a parent; the view is attached to answersLayout at the end of this
            // iteration.
            View answerView = LayoutInflater.from(instanceContext.activity).inflate(R.layout.answer_item, null);

            TextView posterName = answerView.findViewById(R.id.txtPosterName);
            posterName.setText(answer.getAuthor());
            TextView postDate = answerView.findViewById(R.id.txtPostDate);
            postDate.setText(answer.getDateTime());
            Button edit = answerView.findViewById(R.id.btnEdit);
            Button delete = answerView.findViewById(R.id.btnDelete);
            // Only answers whose author id equals the stored user id keep working edit and delete
            // buttons; on every other answer both buttons are removed from layout.
            if (answer.getAuthorId() == AppSharedPrefs.getInstance(instanceContext.activity).getUserId()) {
                edit.setOnClickListener(new EditAnswerClickListener(instanceContext, answer));
                delete.setOnClickListener(new DeleteAnswerClickListener(instanceContext, answer));
            } else {
                edit.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
            }

            WebView answerWebView = answerView.findViewById(R.id.webViewAnswer);
            // The answer body is wrapped in the helper's header and footer, then loaded against a
            // fixed base URL so relative links and images in the content resolve against it.
            WebViewHelper.setupWebView(answerWebView);
            StringBuilder html = new StringBuilder();
            WebViewHelper.appendHeader(html);
            html.append(answer.getContent());
            WebViewHelper.appendFooter(html);
            answerWebView.loadDataWithBaseURL("https://www.edu-portal.example/", html.toString(), "text/html", "UTF-8", null);
            ImageLoader loader = new ImageLoader();
            loader.loadImage(instanceContext, answer.getAuthorImage(), (ImageView) answerView.findViewById(R.id.imgAnswerPosterProfilePic));
            Button commentSubmitButton = answerView.findViewById(R.id.btnSubmitComment);
            commentSubmitButton.setOnClickListener(new CommentSubmitClickListener(instanceContext, answerView, answer));

            // request the comments of this answer
            ServerHit.Companion companion = ServerHit.Companion;
            // The returned instance is not used; the request below goes through the companion's
            // addToRequestQueue.
            companion.getInstance();
            int answerId = answer.getId();
            // The same handler backs both the success and the error listener, so each answer view
            // learns the outcome of its own comments request.
            CommentsResponseHandler commentsHandler = new CommentsResponseHandler(instanceContext, answerView, answer);
            Log.d(ApiUrls.TAG, MessageFormatter.newBuilder("URL HIT: ").append(ApiUrls.commentsUrl).append(ApiUrls.getQueryParams(instanceContext)).toString());
            String url = ApiUrls.commentsUrl + ApiUrls.getQueryParams(instanceContext);
            // The answer id is appended as an extra parameter, so an answer with id 42 adds
            // "&answer_id=42" after the shared query parameters.
            String commentsUrl = url + "&answer_id=" + String.valueOf(answerId);
            companion.addToRequestQueue(new StringRequest(Request.Method.GET, commentsUrl, new CommentsSuccessListener<>(commentsHandler), new CommentsErrorListener(commentsHandler)), instanceContext);
            instanceContext.answersLayout.addView(answerView);
        }
    }

    /**
     * Closes this page and starts a fresh one with the same "id" extra, so onCreate fetches the
     * question and every answer again.
     */
    public final void reloadQuestion() {
        Intent restartIntent = new Intent(this, QuestionPage.class);
        restartIntent.putExtra("id", questionId);
        finish();
        startActivity(restartIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor helper sees every result first, whatever the request code.
        editorHelper.onActivityResult(requestCode, resultCode, data, this, editor);
        // Only successful results with request code 4 or 5 restart the page; any other code, or a
        // cancelled result, leaves it as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 4:
                    reloadQuestion();
                    break;
                case 5:
                    reloadQuestion();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The launch count is read from the "apprater" preferences and defaults to 0 when unset.
        // With a count of 6 and a remote threshold of 5, the dialog shows; with a count equal to
        // the threshold, it does not.
        if (getSharedPreferences("apprater", MODE_PRIVATE).getLong("launch_count", 0L) > RemConfigModel.instance.getLaunchCount()) {
            if (RatingManager.instance == null) {
                // The rating manager is created the first time it is needed and then kept in its
                // static field.
                RatingManager.instance = new RatingManager(null);
            }
            RatingManager.instance.showRateDialog(this, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_page);
        // This must be set before the question request below, since the queue is built from this
        // field.
        this.activity = this;

        Intent intent = getIntent();
        // If the extra is missing, the page requests question id 0.
        questionId = intent.getIntExtra("id", DEFAULT_ID);
        progressBarFrame = findViewById(R.id.progressBarFrame);
        progressBar = findViewById(R.id.progressBar);
        // Tints the indeterminate spinner with the theme color.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.theme_color), PorterDuff.Mode.SRC_IN
        );
        posterProfilePic = findViewById(R.id.imgPosterProfilePic);
        posterName = findViewById(R.id.txtPosterName);
        questionConnectionText = findViewById(R.id.tvQuestionConnection);
        questionConnectionLayout = (LinearLayout) findViewById(R.id.llQuestionConnection);
        postDate = findViewById(R.id.txtPostDate);
        questionWebView = findViewById(R.id.webViewQuestion);
        LinearLayout attachmentsLayout = findViewById(R.id.layoutAttachments);
        ImageButton swipeLeftButton = findViewById(R.id.btnSwipeLeft);
        ImageButton swipeRightButton = findViewById(R.id.btnSwipeRight);
        ImageView attachmentImageView = findViewById(R.id.imgAttachment);
        answerButton = findViewById(R.id.btnAnswer);
        shareButton = findViewById(R.id.btnShare);
        numAnswersText = findViewById(R.id.txtNumAnswers);
        answersLayout = findViewById(R.id.layoutAnswers);
        writeAnswerLayout = findViewById(R.id.layoutWriteAnswer);
        EditText answerEditor = findViewById(R.id.editWriteAnswer);
        submitAnswerButton = findViewById(R.id.btnSubmitAnswer);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The loading overlay is made visible before the request is sent.
        progressBarFrame.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // For question id 12, this is the question URL followed by "12/?" and the shared query
        // parameters.
        String questionUrl = ApiUrls.getQuestionUrl() + Integer.toString(questionId) + "/?" + ApiUrls.getQueryParams(getApplicationContext());
        Log.d(tag, "getAndShowQuestionAndAnswers: QuestionUrl = " + questionUrl);
        Request request = new JsonObjectRequest(Request.Method.GET, questionUrl, null, new QuestionLoadResponseListener(this), new QuestionLoadErrorListener(this));
        // A new queue is built here rather than using the ServerHit queue that answers and
        // comments go through.
        RequestQueue requestQueue = Volley.newRequestQueue(activity);
        // Volley's DefaultRetryPolicy takes a 30000 ms timeout, 0 retries and a backoff multiplier
        // of 1, so a slow or failed load is reported once after at most 30 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0F));
        requestQueue.add(request);

        submitAnswerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String answerContent = RichEditorHelper.getEditorHtml(editor);
                // Both null and empty HTML count as empty: the user gets a toast and nothing is
                // sent.
                if (TextUtils.isEmpty(answerContent)) {
                    Toast.makeText(getApplicationContext(), getString(R.string.answer_cant_be_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled while the post is in flight so repeated taps cannot send duplicate
                // answers; both result branches enable it again.
                submitAnswerButton.setEnabled(false);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("content", answerContent);
                    jsonObject.put("author", AppSharedPrefs.getInstance(getApplicationContext()).getSocialLoginUsername());
                    // The question id is sent as a string, not a number.
                    jsonObject.put("question", Integer.toString(questionId));
                } catch (JSONException e) {
                    Log.e(tag, "JSONException WTF??");
                }
                Log.d(tag, jsonObject.toString());

                ServerHit.Companion companion = ServerHit.Companion;
                companion.getInstance();
                // The same callback is passed to the request and wrapped in both the response and
                // the error listener, so success and failure both end up in onResult.
                ServerHit.RequestParams answerCallback = new ServerHit.RequestParams() {
                    @Override
                    public void onResult(boolean success, ObjectModel responseObject) {
                        if (success) {
                            submitAnswerButton.setEnabled(true);
                            writeAnswerLayout.setVisibility(View.GONE);
                            // The created answer is shown through the same path as loaded answers,
                            // which also queues a comments request for it.
                            List<ObjectModel> newAnswers = new ArrayList<>(1);
                            newAnswers.add(responseObject);
                            populateAnswers(QuestionPage.this, newAnswers);
                            // The editor is cleared only on success.
                            editor.setHtml("");
                        } else {
                            submitAnswerButton.setEnabled(true);
                            writeAnswerLayout.setVisibility(View.GONE);
                            // The editor keeps the answer, so Answer opens it again to retry.
                            Toast.makeText(getApplicationContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                        }
                    }
                };
                LogHelper.appendAndLog(MessageFormatter.newBuilder("URL HIT: "), ApiUrls.answersUrl, ApiUrls.TAG);
                String answersUrl = ApiUrls.answersUrl;
                // The POST goes through the ServerHit queue and carries the answers URL and the
                // JSON body.
                companion.addToRequestQueue(new ResponseHandlerApiKeyRequest(activity, answersUrl, jsonObject, answerCallback, Request.Method.POST, answersUrl, jsonObject,
                        new JsonResponseCallback<>(answerCallback), new VolleyErrorCallback(answerCallback)), activity);
            }
        });
        answerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the editor area, then scrolls to it.
                writeAnswerLayout.setVisibility(View.VISIBLE);
                ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
                // Posting defers the scroll until the UI thread has processed the visibility
                // change, so the newly shown area is included in the scroll.
                scrollView.post(new ScrollDownRunnable(QuestionPage.this));
            }
        });
        parentLayout = findViewById(R.id.parentLayoutViewGroup);
        // The editor is bound after the click listeners are set; they read editor only when
        // clicked, which is after onCreate has finished.
        editor = findViewById(R.id.editor);
        editorHelper = new RichEditorHelper();
        // Needs the permission helper because the editor setup receives it as its permission
        // callback.
        editorHelper.setupEditor(this, editor, parentLayout, permissionCallback);
    }

    /**
     * The cast holds because the field is initialised with a PermissionHelper and is never
     * reassigned in this class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        ((PermissionHelper) permissionCallback).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}

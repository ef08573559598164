/*
 * Submits a comment typed into the editComment field of the given view. Empty text only shows a
 * toast. Otherwise the button is disabled, and a JSON body is built with the text, the logged-in
 * social username and the target item's id. The request is then queued while a loading dialog
 * shows. The callback dismisses the dialog and either reloads the question or, on failure, shows
 * an error toast, re-enables the button and hides the answer-writing layout.
 */
package app.listeners;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.logging.LogHelper;
import app.net.ApiUrls;
import app.net.AppSharedPrefs;
import app.net.CommentResponseCallback;
import app.net.ServerHitErrorListener;
import app.progress.LoadingDialog;
import text.MessageFormatter;
import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.QuestionPage;
import com.telsaza.telsaza.models.CommentModel;
import com.telsaza.telsaza.models.ObjectModel;
import com.telsaza.telsaza.utils.ListenerApiKeyRequest;
import com.telsaza.telsaza.utils.ServerHit;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentSubmitClickListener implements View.OnClickListener {

    private final QuestionPage page;
    private final View view;
    private final ObjectModel model;

    public CommentSubmitClickListener(QuestionPage page, View view, ObjectModel model) {
        this.page = page;
        this.view = view;
        this.model = model;
    }

    @Override
    public void onClick(final View v) {
        // trim makes whitespace-only input count as empty.
        String comment = ((EditText) view.findViewById(R.id.editComment)).getText().toString().trim();

        if (TextUtils.isEmpty(comment)) {
            Toast.makeText(page.getApplicationContext(), page.getString(R.string.empty_comment), Toast.LENGTH_SHORT).show();
        } else {

            // Disabling the button before sending blocks duplicate submissions; it is re-enabled
            // only in the failure branch of the callback.
            v.setEnabled(false);     //Disable the comment submit button
            if (comment.length() > 0) {
                JSONObject jsonData = new JSONObject();
                try {
                    jsonData.put("content", comment);
                    jsonData.put("author",
                            AppSharedPrefs.getInstance(page.getApplicationContext()).getSocialLoginUsername());
                    // type_id is sent as a string, e.g. id 42 becomes "42".
                    jsonData.put("type_id", Integer.toString(model.getId()));
                } catch (JSONException e) {
                    Log.e(page.tag, "JSONException WTF??");
                }

                Log.d(page.tag, jsonData.toString());

                final LoadingDialog loadingDialog = new LoadingDialog(23);
                loadingDialog.show(page.activity, null, null);

                ServerHit.Companion companion = ServerHit.Companion;
                // The queue is prepared before the request is added to it.
                companion.prepareQueue();
                Activity activity = page.activity;
                ServerHit.CommentCallback callback = new ServerHit.CommentCallback() {
                    @Override
                    public void onComplete(boolean success, CommentModel response) {
                        loadingDialog.dismiss();
                        if (success) {
                            page.reloadQuestion();
                        } else {
                            Toast.makeText(page.activity, page.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                            v.setEnabled(true);
                            page.writeAnswerLayout.setVisibility(View.GONE);
                        }
                    }
                };
                String tag = ApiUrls.TAG;
                LogHelper.appendAndLog(MessageFormatter.builderOf("URL HIT: "), ApiUrls.commentOfUrl, tag);
                String url = ApiUrls.commentOfUrl;
                // The same callback backs both the response wrapper and the error listener, so
                // onComplete is the single place where both outcomes are handled and where the
                // loading dialog is dismissed.
                companion.addToQueue(new ListenerApiKeyRequest(activity, url, jsonData, callback, 1, url, jsonData,
                        new CommentResponseCallback<>(callback), new ServerHitErrorListener(callback)), activity);

            }
        }
    }
}

/*
 * Asks the user to confirm deleting an answer. On yes, it shows a loading dialog and queues a
 * request to the delete-answer URL, built from the answer's id, with an empty JSON body. The done
 * callback dismisses the loading dialog, then shows a confirmation toast and reloads the question
 * on success, or shows an error toast otherwise. On no, the dialog is only cancelled.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import app.logging.LogHelper;
import app.net.ApiUrls;
import app.net.ServerHitBoolErrorListener;
import app.net.ServerHitSuccessListener;
import app.progress.LoadingDialog;
import text.MessageFormatter;
import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.QuestionPage;
import com.telsaza.telsaza.models.ObjectModel;
import com.telsaza.telsaza.utils.ActivityApiKeyRequest;
import com.telsaza.telsaza.utils.ServerHit;

import org.json.JSONObject;

public class DeleteAnswerClickListener implements View.OnClickListener {
    private final QuestionPage page;
    private final ObjectModel model;

    public DeleteAnswerClickListener(QuestionPage page, ObjectModel model) {
        this.page = page;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(page.activity);
        alert.setMessage(R.string.delete_promt);
        // Not cancelable means back or an outside tap cannot dismiss it, so the user must pick yes
        // or no.
        alert.setCancelable(false);
        alert.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final LoadingDialog loadingDialog = new LoadingDialog(23);
                loadingDialog.show(page, null, null);
                ServerHit.Companion companion = ServerHit.Companion;
                companion.prepareQueue();
                Activity activity = page.activity;
                int answerId = model.getId();
                ServerHit.DoneCallback callback = new ServerHit.DoneCallback() {
                    @Override
                    public void onDone(boolean success) {
                        loadingDialog.dismiss();
                        if (success) {
                            Toast.makeText(page.getApplicationContext(), page.getString(R.string.answer_deleted),
                                    Toast.LENGTH_LONG).show();
                            // Unlike a deleted question, a deleted answer keeps the page open and
                            // reloads it.
                            page.reloadQuestion();
                        } else {
                            Toast.makeText(page.getApplicationContext(), page.getString(R.string.something_went_wrong),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                };
                String tag = ApiUrls.TAG;
                // The log records the base URL, before the answer id is appended.
                LogHelper.appendAndLog(MessageFormatter.builderOf("URL HIT: "), ApiUrls.deleteAnswerUrl, tag);
                // The id and a trailing slash are appended, e.g. id 17 gives deleteAnswerUrl
                // followed by "17/".
                String url = ApiUrls.deleteAnswerUrl + answerId + "/";
                // The body is an empty JSON object, "{}", with the id carried in the path; the
                // success and error listeners both report to the one callback.
                companion.addToQueue(new ActivityApiKeyRequest(activity, url, callback, 1, url, new JSONObject().toString(),
                        new ServerHitSuccessListener<>(callback), new ServerHitBoolErrorListener(callback)), activity);

            }
        });
        alert.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();

    }
}

/*
 * Confirms and performs deletion of the question shown on the page, reached through the owning
 * QuestionLoadResponseListener. After yes, a loading dialog covers a request to the
 * delete-question URL with the question's id. On success a toast is shown and the page finishes,
 * because the question it displayed is gone. Otherwise an error toast is shown and the page stays
 * open.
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
import com.telsaza.telsaza.models.QuestionAnswerModel;
import com.telsaza.telsaza.utils.ActivityApiKeyRequest;
import com.telsaza.telsaza.utils.ServerHit;

import org.json.JSONObject;

public class DeleteQuestionClickListener implements View.OnClickListener {
    /**
     * The owner gives access to the page; it creates this listener only when the question's author
     * id matches the stored user id.
     */
    private final QuestionLoadResponseListener owner;
    private final QuestionAnswerModel question;

    public DeleteQuestionClickListener(QuestionLoadResponseListener owner, QuestionAnswerModel question) {
        this.owner = owner;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(owner.page.activity);
        alert.setMessage(R.string.delete_promt);
        // The dialog cannot be dismissed by back or an outside tap, so only yes or no closes it.
        alert.setCancelable(false);
        alert.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final LoadingDialog loadingDialog = new LoadingDialog(23);
                loadingDialog.show(owner.page, null, null);
                ServerHit.Companion companion = ServerHit.Companion;
                companion.prepareQueue();
                Activity activity = owner.page.activity;
                int questionId = question.getId();
                ServerHit.DoneCallback callback = new ServerHit.DoneCallback() {
                    @Override
                    public void onDone(boolean success) {
                        loadingDialog.dismiss();
                        if (success) {
                            Toast.makeText(owner.page.getApplicationContext(), owner.page.getString(R.string.question_deleted), Toast.LENGTH_LONG).show();
                            owner.page.finish();
                        } else {
                            Toast.makeText(owner.page.getApplicationContext(), owner.page.getString(R.string.something_went_wrong),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                };
                String tag = ApiUrls.TAG;
                // Only the base URL is logged, not the id-suffixed one.
                LogHelper.appendAndLog(MessageFormatter.builderOf("URL HIT: "), ApiUrls.deleteQuestionUrl, tag);
                // For question id 8 the request goes to deleteQuestionUrl followed by "8/".
                String url = ApiUrls.deleteQuestionUrl + questionId + "/";
                // The body is an empty JSON object; the success listener and the error listener
                // wrap the same callback, so onDone handles both outcomes.
                companion.addToQueue(new ActivityApiKeyRequest(activity, url, callback, 1, url, new JSONObject().toString(),
                        new ServerHitSuccessListener<>(callback), new ServerHitBoolErrorListener(callback)), activity);

            }
        });
        // This label is the literal "No", not the R.string.no resource that the answer dialog
        // uses.
        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();

    }
}

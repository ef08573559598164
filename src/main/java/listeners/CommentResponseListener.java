package listeners;

import app.progress.LoadingDialog;
import com.telsaza.telsaza.models.CommentModel;
import com.telsaza.telsaza.utils.ServerHit;

/** The reply to an edited comment: closes the loading dialog and tells the prompt how it went. */
public class CommentResponseListener implements ServerHit.Listener, ServerHit.JsonResultCallback {
    public final CommentPrompt.OpenListener.SubmitListener submitListener;
    public final LoadingDialog loadingDialog;

    public CommentResponseListener(CommentPrompt.OpenListener.SubmitListener submitListener, LoadingDialog loadingDialog) {
        this.submitListener = submitListener;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onResult(boolean isSuccess, CommentModel comment) {
        loadingDialog.dismiss();
        submitListener.onCommentSent(isSuccess);
    }
}

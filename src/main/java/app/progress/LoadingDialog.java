package app.progress;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/** The app's blocking "please wait" dialog, shown while a server call runs. */
public final class LoadingDialog {
    public Dialog dialog;

    /** The argument is the dialog kind callers pass (always 23); there is one kind. */
    public LoadingDialog(int kind) {
    }

    public void show(Context context, String title, String message) {
        ProgressDialog progress = new ProgressDialog(context);
        progress.setTitle(title != null ? title : "Please wait");
        progress.setMessage(message != null ? message : "Loading...");
        progress.setCancelable(false);
        dialog = progress;
        progress.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

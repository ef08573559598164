/*
 * Click listener for the positive button of the custom alert.
 */
package app.net;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.telsaza.telsaza.feature.savedposts.SavedPostsActivity;

public final class SavedPostsClickListener implements View.OnClickListener {

    public final DialogUtils.DialogActionListener listener;
    public final Activity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {

        // With no listener, it opens SavedPostsActivity before dismissing. With a listener, it
        // only calls onCancel, and the dialog is not dismissed here.
        if (listener == null) {
            activity.startActivity(new Intent(activity, SavedPostsActivity.class));
            dialog.dismiss();
        } else {
            listener.onCancel();
        }
    }

    public SavedPostsClickListener(DialogUtils.DialogActionListener dialogActionListener, Activity activity, Dialog dialog) {
        this.listener = dialogActionListener;
        this.activity = activity;
        this.dialog = dialog;
    }
}

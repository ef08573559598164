/*
 * Click listener that dismisses a dialog, then reports the negative choice (only the second flag
 * true) to an optional OptionSelectedListener.
 */
package app.net;

import android.app.Dialog;
import android.view.View;

public final class DialogCallbackClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final DialogUtils.OptionSelectedListener listener;

    @Override
    public final void onClick(View view) {

        // Dismissal comes first, so the dialog closes even when no listener was given.
        this.dialog.dismiss();
        if (this.listener != null) {
            this.listener.onOptionSelected(false, true, false, false);
        }
    }

    public DialogCallbackClickListener(Dialog dialog, DialogUtils.OptionSelectedListener optionSelectedListener) {
        this.dialog = dialog;
        this.listener = optionSelectedListener;
    }
}

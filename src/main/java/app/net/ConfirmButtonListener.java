package app.net;

import android.content.DialogInterface;

/** The confirm dialog's buttons: mode 0 confirms, mode 1 cancels. */
public final class ConfirmButtonListener implements DialogInterface.OnClickListener {
    private final DialogUtils.DialogActionListener callback;
    private final int mode;

    public ConfirmButtonListener(DialogUtils.DialogActionListener callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback == null) return;
        if (mode == 0) callback.onConfirm();
        else callback.onCancel();
    }
}

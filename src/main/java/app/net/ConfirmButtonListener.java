package app.net;

import android.content.DialogInterface;

/**
 * The confirm dialog's buttons as the app's listeners read them: the positive button (mode 0) calls
 * onCancel (discard and leave, retry, delete), the negative one (mode 1) onConfirm.
 */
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
        if (mode == 0) callback.onCancel();
        else callback.onConfirm();
    }
}

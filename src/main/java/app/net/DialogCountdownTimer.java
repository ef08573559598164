/*
 * Counts down while showing the remaining whole seconds in a TextView. When it finishes, it shows
 * 0, calls the TimerFinishListener, then dismisses the dialog.
 */
package app.net;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.widget.TextView;

public class DialogCountdownTimer extends CountDownTimer {

    public final Dialog dialog;
    public final TextView textView;
    public final DialogUtils.TimerFinishListener callback;

    public DialogCountdownTimer(long millisInFuture, long countDownInterval, TextView textView, DialogUtils.TimerFinishListener callback, Dialog dialog) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        textView.setText("0");
        // The callback runs before the dialog is dismissed and must be non-null.
        callback.onComplete();
        dialog.dismiss();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Adding 1 rounds the display up. For example, 2500 ms gives 2 + 1 = 3, and 999 ms gives 0
        // + 1 = 1, so 0 appears only from onFinish.
        textView.setText(new StringBuilder("").append((int) (millisUntilFinished / 1000L) + 1).toString());
    }
}

/*
 * Click listener whose behaviour depends on the constructor used. Modes 0–3 all dismiss the Dialog
 * held in target. The number only records the caller: DialogUtils passes 0, 1, 2 or 3 for
 * different buttons. The listener constructor sets mode 4, which reaches the default branch and
 * calls onCancel.
 */
package app.net;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Holds a Dialog or a DialogActionListener. Its type must match mode, or the cast in onClick
     * throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0: {

                ((Dialog) target).dismiss();
                break;
            }
            case 1: {

                ((Dialog) target).dismiss();
                break;
            }
            case 2: {

                ((Dialog) target).dismiss();
                break;
            }
            case 3: {

                ((Dialog) target).dismiss();
                break;
            }
            // Any mode other than 0–3 lands here, so the Dialog constructor must be given 0–3
            // only.
            default: {

                DialogUtils.DialogActionListener dialogActionListener = (DialogUtils.DialogActionListener) target;
                if (dialogActionListener != null) {
                    dialogActionListener.onCancel();
                }

                break;
            }
        }
    }

    public DialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        target = dialog;
    }

    public DialogClickListener(DialogUtils.DialogActionListener listener) {
        this.mode = 4;
        target = listener;
    }
}

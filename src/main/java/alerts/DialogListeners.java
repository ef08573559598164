package alerts;

import android.content.DialogInterface;

/** Shared dialog button listeners: OK closes the dialog. */
public final class DialogListeners {
    public static final DialogInterface.OnClickListener okListener = (dialog, which) -> dialog.dismiss();
}

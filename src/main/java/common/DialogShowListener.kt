package common

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.net.DialogUtils.DialogActionListener

/**
 * Binds an alert's positive button to the listener's onCancel once the dialog shows. The dialog
 * stays open, so a required action can't be skipped.
 */
class DialogShowListener(private val listener: DialogActionListener) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { listener.onCancel() }
    }
}

/*
 * Routes each tap to one of three actions, chosen in a fixed order. The permission helper calls
 * back onPermissionGranted, which shows a countdown that cannot be dismissed, and
 * DialogCountdownTimer then hands off to AudioRecordStarter, so recording starts only after the
 * count ends.
 */
package listeners;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.telsaza.telsaza.activities.ConversationActivity;

import app.listeners.AudioRecordStarter;
import app.net.DialogCountdownTimer;
import app.permissions.PermissionCallback;

/**
 * Record control: with the muted tracks downloaded and a role chosen, asks for the microphone and
 * counts down 3 s before AudioRecordStarter records; while recording, stops and saves it.
 */
public final class RecordButtonClickListener implements View.OnClickListener, PermissionCallback {
    /**
     * Identifies this microphone request in the callbacks to the permission helper.
     */
    private static final int REQUEST_RECORD_AUDIO = 7;
    private final ConversationActivity activity;

    public RecordButtonClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getCanRecord is checked first; while it is false, a tap calls stopRecording(true)
        // whatever the other states are.
        if (!activity.getCanRecord()) {
            activity.stopRecording(true);
        } else if (activity.getDownloadFailed()) {
            activity.downloadConversation();
        } else if (activity.selectedUserId != -1) {
            activity.getPermissionHelper().requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO, this);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        Dialog dialog = new Dialog(activity);
        TextView count = new TextView(activity);
        count.setTextSize(48);
        dialog.setContentView(count);
        // The dialog cannot be cancelled, so the countdown always runs on to the start of
        // recording.
        dialog.setCancelable(false);
        dialog.show();
        // A 3000 ms total with 1000 ms ticks gives about three ticks shown in the enlarged text.
        new DialogCountdownTimer(3000, 1000, count, new AudioRecordStarter(activity), dialog).start();
    }

    @Override
    public void onPermissionDenied(int requestCode, boolean showRationale) {
    }
}

/*
 * Starts a microphone recording when a timer finishes, then may play a stored clip and switches
 * the record control to its stop state. onComplete builds a new MediaRecorder in the conversation
 * activity's shared recorder field, configures and prepares it, tells the activity through
 * onRecorderPrepared, and then starts it. A failed prepare undoes the recorder and ends the call.
 * The activity's chats, conversation type and selected user id decide whether a local file found
 * through AudioFilesHelper is played.
 */
package app.listeners;

import android.media.MediaRecorder;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.DialogUtils;

import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.ConversationActivity;
import com.telsaza.telsaza.helpers.AudioFilesHelper;
import com.telsaza.telsaza.models.Chats;
import com.telsaza.telsaza.models.ConversationEnum;
import com.telsaza.telsaza.models.User;
import com.telsaza.telsaza.models.db.AudioFilesServerModel;

import java.io.IOException;
import java.util.List;

public final class AudioRecordStarter implements DialogUtils.TimerFinishListener {
    public AudioRecordStarter(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        try {
            ConversationActivity activity = this.activity;
            // MediaRecorder requires this order: audio source, then output format, then output
            // file and encoder, then prepare, then start. Calling these out of order throws
            // IllegalStateException.
            try {
                (activity.recorder = new MediaRecorder()).setAudioSource(MediaRecorder.AudioSource.MIC);
                MediaRecorder recorder = activity.recorder;
                if (recorder != null) {
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                }
                recorder = activity.recorder;
                if (recorder != null) {
                    recorder.setOutputFile(ConversationActivity.recordingPath);
                }
                recorder = activity.recorder;
                if (recorder != null) {
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                }
                recorder = activity.recorder;
                if (recorder != null) {
                    recorder.prepare();
                }
                // onRecorderPrepared runs after prepare has succeeded but before start, so the
                // activity's hook sees a recorder that is prepared but not yet capturing.
                activity.onRecorderPrepared();
                recorder = activity.recorder;
                if (recorder != null) {
                    recorder.start();
                }
            } catch (IOException e) {
                // Only an IOException, as prepare throws, lands here. The release and null below
                // leave the activity with no recorder, and the next onComplete builds a fresh one.
                Log.e("AudioRecordTest", "prepare() failed");
                e.printStackTrace();
                // Nothing records, so nothing plays and the record control stays as it was.
                activity.recorder.release();
                activity.recorder = null;
                return;
            }

            // Playback needs a non-empty user list on the activity's chats. A null chats or a null
            // list skips straight to the control update.
            List<User> users;
            Chats chats = activity.chats;
            if (chats != null) {
                users = chats.getUsers();
            } else {
                users = null;
            }

            if (users != null) {
                chats = activity.chats;
                if (chats != null) {
                    users = chats.getUsers();
                } else {
                    users = null;
                }

                if (users.size() > 0) {
                    chats = activity.chats;
                    if (chats != null) {
                        users = chats.getUsers();
                    } else {
                        users = null;
                    }

                    for (User user : users) {
                        // A clip plays only when the conversation came from a post's record button
                        // and the user's id equals selectedUserId. The first match ends the loop,
                        // whether or not a file was found for its muted id.
                        if (activity.conversationType == ConversationEnum.FROM_RECORD_BUTTON_ON_POST && activity.selectedUserId == user.getId()) {
                            int mutedId = user.getMutedId();
                            AudioFilesServerModel audioFilesServerModel = AudioFilesHelper.getFile(mutedId);
                            if (audioFilesServerModel != null) {
                                activity.playLocalAudio(audioFilesServerModel.getOfflinePath());
                            }
                            break;
                        }
                    }
                }
            }

            // This is reached only after start, so the stop label and icon appear only once a
            // recording is running.
            TextView recordText = this.activity.recordText;
            if (recordText != null) {
                recordText.setText(this.activity.getString(R.string.stop_recording));
            }

            ImageView recordIcon = this.activity.recordIcon;
            if (recordIcon != null) {
                recordIcon.setImageResource(R.drawable.cwac_cam2_ic_stop);
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before it can return, so this throw is never reached. It lets
            // every path end in a throw while passing the Throwable on unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The conversation screen whose recorder, chats, selection and record controls this listener
     * reads and writes.
     */
    public final ConversationActivity activity;

    // Rethrows checked exceptions from the blocking file lookup without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

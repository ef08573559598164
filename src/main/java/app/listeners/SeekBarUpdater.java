/*
 * Keeps a seek bar in step with audio playback by reading the player's position and asking the
 * conversation activity to schedule the next run. Each run sets the bar, logs the position and
 * reschedules itself through scheduleProgressUpdate. Once isPlaying is false or the player is
 * null, it neither updates nor reschedules, which ends the cycle.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.SeekBar;

import logging.LogTag;

import com.telsaza.telsaza.activities.ConversationActivity;

public final class SeekBarUpdater implements Runnable {
    public SeekBarUpdater(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ConversationActivity activity = this.activity;
        if (activity.isPlaying) {
            MediaPlayer player = activity.player;
            if (player != null) {
                SeekBar seekBar = activity.seekBar;
                if (seekBar != null) {
                    // Progress is the position in milliseconds, as getCurrentPosition reports it.
                    Integer currentPosition = player.getCurrentPosition();
                    int progress = currentPosition.intValue();
                    seekBar.setProgress(progress);
                }

                String tag = LogTag.forObject(this);
                StringBuilder builder = new StringBuilder("updateSeekBar: seekBar.setProgress(mPlayer.getCurrentPosition()): ");
                MediaPlayer currentPlayer = this.activity.player;
                Object position;
                // The logged value is read from the player a second time, so it can differ
                // slightly from the value set on the bar.
                if (currentPlayer != null) {
                    Integer playerPosition = currentPlayer.getCurrentPosition();
                    position = playerPosition;
                } else {
                    position = null;
                }

                String message = builder.append(position).toString();
                Log.d(tag, message);
                // Rescheduling happens only inside the player check, so a null player stops the
                // cycle even while isPlaying is true.
                ConversationActivity.scheduleProgressUpdate(this.activity);
            }
        }

    }

    public final ConversationActivity activity;
}

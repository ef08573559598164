/*
 * Toggles playback by reading and writing ConversationActivity's player and isPlaying fields. Both
 * the main player and the replay player, if any, pause or start together, and the icon shows the
 * action the next tap will take.
 */
package listeners;

import android.view.View;

import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.ConversationActivity;

/** Pauses or resumes the conversation's players. */
public final class PlayIconClickListener implements View.OnClickListener {
    private final ConversationActivity activity;

    public PlayIconClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Before a player exists, a tap changes nothing, not even the flag or the icon.
        if (activity.player == null) {
            return;
        }
        if (activity.isPlaying) {
            activity.player.pause();
            if (activity.getReplayPlayer() != null) activity.getReplayPlayer().pause();
            activity.getPlayButton().setImageResource(R.drawable.ic_play);
        } else {
            activity.player.start();
            if (activity.getReplayPlayer() != null) activity.getReplayPlayer().start();
            activity.getPlayButton().setImageResource(R.drawable.ic_pause);
        }
        // The flag flips only after the players change, so the check below sees the new state and
        // schedules progress updates only when playback has just started.
        activity.isPlaying = !activity.isPlaying;
        if (activity.isPlaying) {
            ConversationActivity.scheduleProgressUpdate(activity);
        }
    }
}

/*
 * Requests or abandons transient music-stream audio focus so that focus is sought only while
 * playback is on, unpaused and audible. Callers change playing, paused or volume and then call
 * updateFocus, which notifies the listener on each transition it attempts. System focus changes
 * update hasFocus directly.
 */
package app.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

@TargetApi(14)
public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
    public boolean hasFocus;
    public boolean playing;
    public boolean paused;
    public float volume = 1.0F;
    public final AudioManager audioManager;
    public final Action listener;

    public AudioFocusController(Context context, Action listener) {
        this.audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
    }

    /**
     * Clears playing, not paused, then lets updateFocus release any focus held.
     */
    public final void pause() {
        this.playing = false;
        this.updateFocus();
    }

    public final void updateFocus() {
        // All three conditions must hold; for example, playing true, paused false and volume 0.0
        // still yields false, so held focus is released.
        boolean shouldHaveFocus = this.playing && !this.paused && this.volume > 0.0F;
        if(shouldHaveFocus && !this.hasFocus) {
            if(this.audioManager != null && !this.hasFocus) {
                // hasFocus becomes true only when the request is granted.
                boolean success = this.audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
                this.hasFocus = success;
            }

            // The listener runs after a request whether or not it was granted.
            this.listener.execute();
        } else if(!shouldHaveFocus && this.hasFocus) {
            if(this.audioManager != null && this.hasFocus) {
                // hasFocus stays true only when abandonAudioFocus fails.
                boolean abandoned = this.audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_FAILED;
                this.hasFocus = abandoned;
            }

            this.listener.execute();
        }

    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Android's focus-gain codes are positive and loss codes negative, so any gain sets
        // hasFocus and any loss, transient ones included, clears it.
        this.hasFocus = focusChange > 0;
        this.listener.execute();
    }
}

package quiz.data

import android.content.Context
import android.media.MediaPlayer

/** Plays one short raw sound at a time; a new sound stops the one still playing. */
object SoundPlayer {
    var soundChannel: MediaPlayer? = null

    fun play(channel: MediaPlayer?, rawId: Int, context: Context?) {
        channel?.release()
        soundChannel = context?.let { MediaPlayer.create(it, rawId) }
        soundChannel?.start()
    }
}

/*
 * Starts playback once a seek finishes; it is paired with SeekOnPreparedListener to resume from a
 * saved position.
 */
package app.audio;

import android.media.MediaPlayer;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}

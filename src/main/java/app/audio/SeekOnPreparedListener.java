/*
 * Seeks a freshly prepared player to the millisecond position captured at construction; playback
 * then starts in SeekCompleteListener.
 */
package app.audio;

import android.media.MediaPlayer;

public final class SeekOnPreparedListener implements MediaPlayer.OnPreparedListener {

    public final int position;

    public SeekOnPreparedListener(int i) {
        position = i;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(position);
    }
}

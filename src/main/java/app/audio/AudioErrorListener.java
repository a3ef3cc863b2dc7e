/*
 * On any MediaPlayer error, tears down the owning AudioPlayManager through releaseAll and returns
 * true so the error counts as handled.
 */
package app.audio;

import android.media.MediaPlayer;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {

    public final AudioPlayManager manager;

    public AudioErrorListener(AudioPlayManager audioPlayManager) {
        manager = audioPlayManager;
    }


    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        manager.releaseAll();
        return true;
    }
}

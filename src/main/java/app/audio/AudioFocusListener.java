/*
 * Reacts to audio focus changes for either a player or a recorder, chosen by the type given at
 * construction: 0 treats owner as an AudioPlayManager, and any other value treats it as an
 * AudioRecordManager. On a permanent focus loss (-1, AudioManager.AUDIOFOCUS_LOSS), it abandons
 * focus using the owner's stored listener and clears that field. It then stops playback, or moves
 * the recorder to state 6. Other focus changes are only logged.
 */
package app.audio;

import android.media.AudioManager;

import helper.BundleUtil;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final int type;

    public final Object owner;

    @Override
    public final void onAudioFocusChange(int i) {
        switch(this.type)  {
            case 0:
                BundleUtil.logWithValue("OnAudioFocusChangeListener ", i, "LQR_AudioPlayManager");
                AudioPlayManager  audioPlayManager = (AudioPlayManager) owner;
                // audioManager is null after AudioPlayManager.releaseAll, so a focus callback
                // arriving after release only logs.
                if (audioPlayManager.audioManager != null && i == -1) {
                    audioPlayManager.audioManager.abandonAudioFocus(audioPlayManager.focusListener);
                    audioPlayManager.focusListener = null;
                    audioPlayManager.stopPlayer();
                }
                break;
            default:
                BundleUtil.logWithValue("OnAudioFocusChangeListener ", i, "LQR_AudioRecordManager");
                if (i == -1) {
                    AudioRecordManager  recordManager = (AudioRecordManager) owner;
                    recordManager.audioManager.abandonAudioFocus(recordManager.focusListener);
                    recordManager.focusListener = null;
                    recordManager.setState(6);
                }
                break;
        }
    }

    public AudioFocusListener(Object object, int type) {
        this.type=type;
        this.owner = object;
    }
}

/*
 * Plays a voice clip with a MediaPlayer and uses the proximity sensor to route it between
 * loudspeaker and earpiece. When the distance reading is above zero, onSensorChanged restarts the
 * current uri on STREAM_MUSIC with speakerphone on. Otherwise it restarts on STREAM_VOICE_CALL in
 * communication mode and holds a proximity wake lock that darkens the screen. Teardown goes
 * through releaseAll, which stops the player, abandons audio focus, unregisters the sensor and
 * drops the system handles; AudioErrorListener and AudioFocusListener call into it from player and
 * focus callbacks.
 */
package app.audio;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.PowerManager;

import java.io.IOException;

import app.attachment.PlayerCallback;
import feedback.widget.PreparedHandler;

public final class AudioPlayManager implements SensorEventListener {

    public MediaPlayer mediaPlayer;
    public AudioManager audioManager;

    public SensorManager sensorManager;
    /**
     * onSensorChanged acts only while this is non-null; releaseAll clears it, so sensor events
     * arriving after release are ignored.
     */
    public Sensor proximitySensor;

    /**
     * Passed to setDataSource again on every route switch, so it must still point at the clip
     * being played.
     */
    public Uri uri;

    public PlayerCallback callback;

    public PowerManager powerManager;

    /**
     * Created lazily on a near reading and released on a far one or in releaseAll.
     */
    public PowerManager.WakeLock wakeLock;

    public Context context;

    /**
     * Kept so the same listener instance can be passed to abandonAudioFocus; both releaseAll and
     * AudioFocusListener set it to null after abandoning.
     */
    public AudioManager.OnAudioFocusChangeListener focusListener;

    /**
     * Returns false when there is no player or when the isPlaying call throws.
     */
    public final boolean isPlaying() {
        try {
            if (mediaPlayer != null) {
                return mediaPlayer.isPlaying();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * stopPlayer runs first while the player reference still exists. Each later step checks for
     * null, so a second call finds nothing left to release.
     */
    public final void releaseAll() {
        stopPlayer();

        if (audioManager != null) {
            audioManager.abandonAudioFocus(focusListener);
            focusListener = null;
        }

        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        sensorManager = null;
        proximitySensor = null;
        powerManager = null;
        audioManager = null;
        if (wakeLock != null) {
            // With reference counting off, this single release frees the lock even though
            // onSensorChanged may have called acquire many times.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
        }
        wakeLock = null;

        if (null != callback)
            callback = null;

        uri = null;
    }

    /**
     * If stop or reset throws IllegalStateException, the player is still released and mediaPlayer
     * is set to null.
     */
    public final void stopPlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (IllegalStateException e) {
                e.printStackTrace();
                releaseMediaPlayer();
            }
        }
    }

    public final void release() {
        PlayerCallback callback = this.callback;
        releaseAll();
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // values[0] is the proximity distance: any reading above zero is treated as far
        // (loudspeaker), and zero or less as near (earpiece).
        float distance = event.values[0];
        if (proximitySensor != null) {
            // A route switch while playing resets and re-prepares the same uri, because the stream
            // type has to be set before the player is prepared.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (distance > 0.0) { // 放开后切换到扬声器播放
                    // Returning when already in normal mode keeps repeated far readings from
                    // restarting playback.
                    if (audioManager.getMode() == AudioManager.MODE_NORMAL) {
                        return;
                    }
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                    audioManager.setSpeakerphoneOn(true);

                    // The position is saved before reset discards it. SeekOnPreparedListener seeks
                    // there once the player is prepared, and SeekCompleteListener starts it; for
                    // example, leaving the ear at 4200 ms resumes the speaker at 4200 ms.
                    final int currentPosition = mediaPlayer.getCurrentPosition(); // 记录当前播放位置
                    try {
                        mediaPlayer.reset();
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setVolume(1.0f, 1.0f);
                        mediaPlayer.setDataSource(context, uri);
                        mediaPlayer.setOnPreparedListener(new SeekOnPreparedListener(currentPosition)); // 从语音位置处开始播放
                        mediaPlayer.setOnSeekCompleteListener(new SeekCompleteListener());
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    /**
                     * 动态切换屏幕开关
                     */
                    if (wakeLock != null) {
                        wakeLock.setReferenceCounted(false);

                        wakeLock.release();
                        wakeLock = null;
                    }
                } else { // 靠近后切换到听筒播放
                    // The wake lock is acquired on every near reading, before the mode check, so
                    // it is held even when the route is already the earpiece.
                    if (wakeLock == null) {
                        wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "LQR_AudioPlayManager");
                    }
                    if (wakeLock != null) {
                        wakeLock.acquire();
                    }

                    if (audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
                        return;
                    }
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    audioManager.setSpeakerphoneOn(false);

                    try {
                        mediaPlayer.reset();
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                        mediaPlayer.setVolume(1.0f, 1.0f);
                        mediaPlayer.setDataSource(context, uri);
                        // This path saves no position; what happens after preparation is left to
                        // PreparedHandler with argument 1.
                        mediaPlayer.setOnPreparedListener(new PreparedHandler(this, 1));
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (mediaPlayer != null) {
                if (distance > 0.0) {
                    if (audioManager.getMode() == AudioManager.MODE_NORMAL) {
                        return;
                    }
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                    audioManager.setSpeakerphoneOn(true);

                    /**
                     * 动态切换屏幕开关
                     */
                    if (wakeLock != null) {
                        wakeLock.setReferenceCounted(false);

                        wakeLock.release();

                        wakeLock = null;
                    }
                }
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

/*
 * Runs one app-wide MediaRecorder for voice notes, started and ended by setState or by a finished
 * AudioStateEvent. start writes an AMR file into the cache directory and notes the start time.
 * finish measures whole seconds, frees the recorder and audio focus, then deletes the file or
 * passes its path to the component of the current popupHolder. recorder doubles as the
 * is-recording flag, so finish does nothing when no recording runs.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;

import app.attachment.RecordListener;
import app.attachment.VoicePopupHolder;

/**
 * Records the voice notes of VoiceComponent. States: 1 a press starts recording, 3 the finger left
 * the button (release cancels), 4 the finger is back on it, 5 the press ended (the recording is
 * kept unless cancel was armed or it is shorter than a second), 6 audio focus was lost (cancel).
 */
public final class AudioRecordManager implements AudioStateListener {
    private static AudioRecordManager instance;

    public final Context context;
    public AudioManager audioManager;
    public AudioManager.OnAudioFocusChangeListener focusListener;
    /** The popup of the VoiceComponent built last; its component receives the recording. */
    public VoicePopupHolder popupHolder;
    public AudioStateListener stateListener = this;

    private MediaRecorder recorder;
    private File file;
    private long startedAt;
    private int state;

    private AudioRecordManager(Context context) {
        // The singleton keeps the application context when there is one, not the caller's.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Synchronized so racing first calls build only one instance, and later calls ignore their
     * context.
     */
    public static synchronized AudioRecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioRecordManager(context);
        }
        return instance;
    }

    public final void setState(int newState) {
        // The previous state decides state 5: after 3 the take is dropped, so 1, 3, 5 discards it
        // while 1, 3, 4, 5 keeps it.
        int old = state;
        state = newState;
        if (newState == 1) {
            start();
        } else if (newState == 5) {
            finish(old == 3);
        } else if (newState == 6) {
            finish(true);
        } else if (popupHolder != null && popupHolder.titleView != null) {
            popupHolder.titleView.setText(newState == 3 ? "松开手指，取消发送" : "手指上滑，取消发送");
        }
    }

    @Override
    public final void onStateChanged(AudioStateEvent event) {
        // Acts only on finished events while recording: state 5 keeps the take, and any other
        // state cancels it.
        if (Boolean.TRUE.equals(event.finished) && recorder != null) {
            finish(event.state != 5);
        }
    }

    private void start() {
        stopRecorder();
        if (audioManager != null && focusListener != null) {
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        try {
            file = new File(context.getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            // Set only after start succeeds. On failure recorder is nulled, so a later finish
            // returns early.
            startedAt = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            e.printStackTrace();
            stopRecorder();
            if (audioManager != null && focusListener != null) {
                audioManager.abandonAudioFocus(focusListener);
            }
        }
    }

    private void finish(boolean cancel) {
        if (recorder == null) {
            return;
        }
        // Integer division truncates: 1999 ms gives 1 and keeps the take, while 999 ms gives 0 and
        // deletes it.
        int duration = (int) ((SystemClock.elapsedRealtime() - startedAt) / 1000);
        stopRecorder();
        if (audioManager != null && focusListener != null) {
            audioManager.abandonAudioFocus(focusListener);
        }
        if (cancel || duration < 1 || popupHolder == null) {
            file.delete();
            return;
        }
        popupHolder.component.showPlayback(duration, file.getAbsolutePath());
        RecordListener listener = popupHolder.component.voiceListener;
        if (listener != null) {
            listener.finishRecode(file.getAbsolutePath());
        }
    }

    private void stopRecorder() {
        if (recorder != null) {
            try {
                // stop() can throw, for example when almost nothing was recorded; release still
                // runs and recorder is cleared.
                recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
    }

    /** Ends any recording without keeping it. */
    public final void release() {
        // Discards any running take and resets state so the next press starts from 0.
        finish(true);
        state = 0;
    }
}

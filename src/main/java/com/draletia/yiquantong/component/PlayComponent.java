/*
 * A voice-clip widget that shows a clip's length and plays it through the shared AudioPlayManager
 * in AudioPlayManagerHolder.instance. showDuration stores the URL and fills the text with seconds;
 * when no positive duration is given, it measures the clip with a temporary MediaPlayer.
 * startPlayback plays the stored audioUrl, so showDuration must have run first. togglePlayback
 * compares a URL with the manager's current uri to choose between stopping and restarting. All
 * instances share the one manager, so starting playback here releases whatever clip was current,
 * and detaching releases the manager's player.
 */
package com.draletia.yiquantong.component;

import app.audio.AudioFocusListener;
import app.audio.AudioErrorListener;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioPlayManager;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.ComptPlayBinding;

import java.io.IOException;
import java.util.Timer;

import app.visit.ClickDispatcher;

import app.attachment.PlayerCallback;
import feedback.widget.CompletionHandler;

/**
 * 声音播放组件
 *
 */
public class PlayComponent extends LinearLayoutCompat {

    /**
     * Set by showDuration; startPlayback parses it, so it must be non-null before any playback
     * call.
     */
    public String audioUrl = null;
    public final ComptPlayBinding binding;

    public PlayComponent(Context context) {
        this(context, null);
    }

    public PlayComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.compt_play, this, false);
        // id is reassigned before each lookup, so the exception below names whichever child was
        // missing.
        int id = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(view, id);
        if (progress != null) {
            id = R.id.tv_voice;
            TextView tvVoice = ViewBindings.findChildViewById(view, id);
            if (tvVoice != null) {
                LinearLayoutCompat root = (LinearLayoutCompat) view;
                binding = new ComptPlayBinding(root, progress, tvVoice);
                // Clicks anywhere on the widget go through ClickDispatcher with this view and a
                // fixed code.
                setOnClickListener(new ClickDispatcher(this, 13));

                setOrientation(LinearLayoutCompat.VERTICAL);

                addView(root);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void togglePlayback(String url) {
        Uri uri = Uri.parse(url);
        AudioPlayManager instance = AudioPlayManagerHolder.instance;
        // Same URI while playing releases the player, which stops it; same URI while idle, or a
        // different URI, starts playback from the beginning.
        if (uri.equals(instance.uri)) {
            if (instance.isPlaying()) {
                instance.release();
            } else {
                startPlayback();
            }
        } else {
            startPlayback();
        }
    }

    /**
     * 开始播放音频
     */
    public final void startPlayback() {
        AudioPlayManager instance = AudioPlayManagerHolder.instance;
        // The shared manager is released before it is reconfigured, so a clip started by another
        // instance stops first.
        instance.release();
        final Context context = getContext();
        Uri uri = Uri.parse(audioUrl);
        PlayerCallback playerCallback = new PlayerCallback(this);
        if (context != null && uri != null) {
            instance.context = context;
            instance.releaseMediaPlayer();
            instance.focusListener = new AudioFocusListener(instance, 0);
            try {
                instance.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                instance.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // The proximity sensor listener is registered only when no wired headset is
                // plugged in, and the manager itself is the listener.
                if (!instance.audioManager.isWiredHeadsetOn()) {
                    // 未插耳机时监听距离传感器
                    instance.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                    Sensor sensor = instance.sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
                    instance.proximitySensor = sensor;
                    instance.sensorManager.registerListener(instance, sensor, SensorManager.SENSOR_DELAY_NORMAL);
                }
                // Requests transient focus on the music stream, with the focus listener created
                // just above.
                instance.audioManager.requestAudioFocus(instance.focusListener,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                instance.callback = playerCallback;
                instance.uri = uri;
                instance.mediaPlayer = new MediaPlayer();
                instance.mediaPlayer.setOnCompletionListener(new CompletionHandler(instance, 2));
                instance.mediaPlayer.setOnErrorListener(new AudioErrorListener(instance));
                instance.mediaPlayer.setDataSource(context, uri);
                instance.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // prepare() is the synchronous variant, so start() runs only after the source is
                // ready.
                instance.mediaPlayer.prepare();
                instance.mediaPlayer.start();
                // The progress timer starts only after start() succeeds, and it is read back from
                // the manager, where the callback was stored above.
                PlayerCallback callback = instance.callback;
                if (callback != null) {
                    callback.startProgressTimer();
                }
            } catch (Exception e) {
                // Any exception from the sensor, focus or player setup ends up here.
                e.printStackTrace();
                // The callback is cleared before releaseAll runs.
                if (instance.callback != null) {
                    instance.callback = null;
                }
                instance.releaseAll();
            }
        } else {
            Log.e("LQR_AudioPlayManager", "startPlay context or audioUri is null.");
        }
    }

    /**
     * 显示时长
     */
    public final void showDuration(int duration, String url) {
        this.audioUrl = url;
        // A positive duration is shown as given. Otherwise the clip is measured: a duration of
        // 65,400 ms from the probe is shown as "65".
        if (duration > 0) {
            binding.tvVoice.setText(String.valueOf(duration));
        } else {

            TextView tvDuration = binding.tvVoice;

            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // URLs starting with "http" are opened as a Uri with the context, and anything
                // else is passed as a plain path.
                if (url.startsWith("http")) {
                    mediaPlayer.setDataSource(getContext(), Uri.parse(url));
                } else {
                    mediaPlayer.setDataSource(url);
                }
                mediaPlayer.prepare();
                int currentDuration = mediaPlayer.getDuration();
                // The probe player is released as soon as the duration has been read.
                mediaPlayer.release();
                tvDuration.setText(String.valueOf(currentDuration / 1000));
            } catch (IOException ignored) {
                ignored.printStackTrace();
                mediaPlayer.release();
                tvDuration.setText("0");
            }
        }
    }

    public Timer timer;

    @Override
    public final void onDetachedFromWindow() {
        // The timer is cancelled only if one was assigned to this field.
        if (this.timer != null) {
            this.timer.cancel();
        }
        // Detaching releases the shared manager's player, which stops whichever clip it currently
        // holds.
        AudioPlayManagerHolder.instance.releaseMediaPlayer();
        super.onDetachedFromWindow();
    }
}

/*
 * Bridges an audio download to a PlayComponent. A successful download stores the local path as
 * audioUrl and toggles playback on it. A failure posts an OcrFailToast with the message.
 * startProgressTimer resets the component's progress bar to the shared MediaPlayer's duration and
 * starts a new Timer that runs UiUpdateTask.
 */
package app.attachment;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.ProgressBar;

import com.draletia.yiquantong.business.profile.other.fragments.OcrFailToast;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.UiUpdateTask;
import com.draletia.yiquantong.component.PlayComponent;

import app.audio.AudioPlayManagerHolder;
import app.network.DownloadListener2;

import java.util.Timer;

/**
 * 播放回调
 */
public final class PlayerCallback implements DownloadListener2 {
    public final PlayComponent playComponent;

    public PlayerCallback(PlayComponent playComponent) {
        this.playComponent = playComponent;
    }

    @Override
    public void onDownloadSuccess(String absolutePath) {
        // audioUrl is set before togglePlayback, so the component already holds the local path
        // when playback starts.
        playComponent.audioUrl = absolutePath;
        playComponent.togglePlayback(absolutePath);
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onDownloadFailed(String errorMessage) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, or the constructor throws.
        Handler mainHandler = new Handler();
        mainHandler.post(new OcrFailToast(errorMessage, 2));
    }

    /**
     * 重置进度条并启动定时器每 200ms 刷新进度
     */
    public void startProgressTimer() {
        ProgressBar progressBar = playComponent.binding.progressBar;
        MediaPlayer mediaPlayer = AudioPlayManagerHolder.instance.mediaPlayer;
        // The maximum is the duration in milliseconds, or 0 when the shared holder has no player
        // yet.
        progressBar.setMax(mediaPlayer != null ? mediaPlayer.getDuration() : 0);
        playComponent.binding.progressBar.setProgress(0);
        playComponent.timer = new Timer();
        // A new Timer is stored in playComponent.timer each call; the first run is immediate and
        // later runs use the 200 ms period.
        playComponent.timer.schedule(new UiUpdateTask(this, 1), 0, 200);
    }
}

/*
 * Timer task whose action code picks the job for each tick. Code 0 asks the TimerService to search
 * with its stored callback, 1 refreshes an audio attachment's progress bar, and any other value
 * blinks the cursor of a VerificationCodeEditText. The target must match the action or the cast
 * fails.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.ProgressBar;

import app.attachment.PlayerCallback;
import app.audio.AudioPlayManagerHolder;
import com.draletia.yiquantong.component.view.VerificationCodeEditText;

import java.util.TimerTask;

public final class UiUpdateTask extends TimerTask {

    public final int action;
    public final Object target;

    public UiUpdateTask(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                TimerService service = (TimerService) target;
                service.searchIfReady(service.searchCallback);
                break;
            case 1:
                PlayerCallback mCallback = (PlayerCallback) target;
                // Progress follows the shared player only while it holds this attachment's URL.
                // While playing, the bar shows the player's current position. A paused match
                // resets it to 0 only if the component has a timer, and a different URL resets it
                // to 0.
                if (Uri.parse(mCallback.playComponent.audioUrl).equals(AudioPlayManagerHolder.INSTANCE.uri)) {
                    if (!AudioPlayManagerHolder.INSTANCE.isPlaying()) {
                        if (mCallback.playComponent.timer != null) {
                            mCallback.playComponent.binding.progressBar.setProgress(0);
                        }
                    } else {
                        ProgressBar progressBar = mCallback.playComponent.binding.progressBar;
                        MediaPlayer mediaPlayer = AudioPlayManagerHolder.INSTANCE.mediaPlayer;
                        progressBar.setProgress(mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0);
                    }
                } else {
                    mCallback.playComponent.binding.progressBar.setProgress(0);
                }
                break;
            default:
                VerificationCodeEditText mView = (VerificationCodeEditText) target;
                mView.cursorVisible = !mView.cursorVisible;
                // postInvalidate is used because a TimerTask runs on the timer's own thread, not
                // the UI thread.
                mView.postInvalidate();
                break;
                
        }
    }
}

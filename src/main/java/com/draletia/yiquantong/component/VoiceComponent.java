/*
 * A voice recording block made of a record button, whose touches go to a TouchListener built with
 * this view, and a playback card that appears once a recording is shown. Construction gives the
 * manager returned by AudioRecordManager.getInstance a VoicePopupHolder for this view. Detaching
 * from the window calls release on that manager.
 */
package com.draletia.yiquantong.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.yiquantong.R;

import app.attachment.RecordListener;
import app.attachment.VoicePopupHolder;
import app.audio.AudioRecordManager;
import academic.upload.listeners.TouchListener;

public class VoiceComponent extends ConstraintLayout {

    public final PlayComponent playComponent;
    public final Button recordButton;
    public final CardView voiceCard;
    public int duration;

    public RecordListener voiceListener;
    public View contentView;

    public VoiceComponent(Context context) {
        this(context, null);
    }

    public VoiceComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public VoiceComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(context, R.layout.compt_voice, this);
        playComponent = findViewById(R.id.component_play);
        recordButton = findViewById(R.id.card_record);
        voiceCard = findViewById(R.id.card_voice);
        AudioRecordManager.getInstance(getContext()).popupHolder = new VoicePopupHolder(this);
        recordButton.setOnTouchListener(new TouchListener(this, 10));

    }

    /**
     * The voice card stays as the layout defines it until this is called; duration goes to the
     * player together with src and is kept for getDuration.
     */
    public final void showPlayback(int duration, String src) {
        playComponent.showDuration(duration, src);
        this.duration = duration;
        voiceCard.setVisibility(VISIBLE);
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        AudioRecordManager.getInstance(getContext());
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs on each detach, after the superclass has handled its own detach.
        AudioRecordManager.getInstance(getContext()).release();
    }
}

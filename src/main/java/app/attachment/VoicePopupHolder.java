/*
 * Holds a VoiceComponent and the popup views used with it. Nothing in this class assigns the four
 * view fields, so they stay null until set from outside.
 */
package app.attachment;

import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draletia.yiquantong.component.VoiceComponent;

import app.audio.AudioRecordCallback;

public final class VoicePopupHolder implements AudioRecordCallback {
    public final VoiceComponent component;
    public ImageView iconView;
    public TextView titleView;
    public PopupWindow popup;
    public TextView timeView;
    public VoicePopupHolder(VoiceComponent scheduleVoiceRenderer) {
        this.component = scheduleVoiceRenderer;
    }
}

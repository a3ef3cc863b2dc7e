// Stand-in for the Pgyer SDK (com.pgyersdk, update/crash/feedback service; not served): the
// recording dialog of the feedback screen (shrunk name com.pgyersdk.feedback.a.f), with the members
// the project's MessageHandler (kind 2) drives: j (longest clip in ms), n and p (start and latest
// tick), s (the level / countdown indicator), f_2 (the voice bubble), e and g (shown while / after
// recording), z (the handler its ticks go through), h() (asks for the next tick), d() (stops) and
// a() (after the clip: back to the bubble).
package com.pgyersdk.feedback.a;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.pgyersdk.feedback.view.RecordIndicatorView;
import com.pgyersdk.feedback.view.SoundBubbleButton;

public class f extends LinearLayout {
    /** Longest clip, in ms. */
    public int j = 60000;
    public long n;
    public long p;
    public final RecordIndicatorView s;
    public final SoundBubbleButton f_2;
    public final View e;
    public final View g;
    public MediaRecorder recorder;
    public Handler z = new Handler(Looper.getMainLooper());

    public f(Context context) {
        super(context);
        setOrientation(VERTICAL);
        s = new RecordIndicatorView(context);
        f_2 = new SoundBubbleButton(context);
        e = s;
        g = f_2;
        g.setVisibility(GONE);
        addView(s);
        addView(f_2);
    }

    /** Asks for the next level tick (message 20005 with the recorder's level) in 200 ms. */
    public void h() {
        int level = recorder != null ? recorder.getMaxAmplitude() / 4000 : 0;
        z.sendMessageDelayed(z.obtainMessage(20005, level), 200L);
    }

    /** Stops the ticks and the recorder. */
    public static void d(f dialog) {
        dialog.z.removeMessages(20005);
        dialog.z.removeMessages(20006);
        if (dialog.recorder != null) {
            try {
                dialog.recorder.stop();
            } catch (RuntimeException tooShort) {
                // Stopping right after starting leaves no valid clip.
            }
            dialog.recorder.release();
            dialog.recorder = null;
        }
    }

    /** After recording ended on v: the bubble is redrawn at full volume. */
    public static void a(f dialog, View v) {
        dialog.f_2.updateBackground(3);
    }
}

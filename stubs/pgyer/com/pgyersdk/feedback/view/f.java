// Stand-in for the Pgyer SDK (com.pgyersdk, update/crash/feedback service; not served): the voice
// message view of the feedback screen (shrunk name f), with the members the project's feedback
// handlers use: e (label), f_2 (the voice bubble), g and h (shown once a clip exists / the replay
// control), k (the recorder, writing to m), n and o (start and end of a recording), q (recording),
// t and u (the replay timer and its task) and z (the handler the amplitude ticks go to).
package com.pgyersdk.feedback.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class f extends LinearLayout {
    public final TextView e;
    public final SoundBubbleButton f_2;
    public final View g;
    public final View h;
    public MediaRecorder k;
    public File m;
    public long n;
    public long o;
    public boolean q;
    public Timer t = new Timer();
    public TimerTask u = new TimerTask() {
        @Override
        public void run() {
        }
    };
    public final Handler z = new Handler(Looper.getMainLooper());

    public f(Context context) {
        super(context);
        setOrientation(VERTICAL);
        e = new TextView(context);
        f_2 = new SoundBubbleButton(context);
        g = f_2;
        h = new View(context);
        g.setVisibility(GONE);
        addView(e);
        addView(f_2);
        addView(h);
    }

    /** Sets up the recorder for a new clip in the cache folder. */
    public void f() throws IOException {
        m = File.createTempFile("voice", ".amr", getContext().getCacheDir());
        k = new MediaRecorder();
        k.setAudioSource(MediaRecorder.AudioSource.MIC);
        k.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        k.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        k.setOutputFile(m.getAbsolutePath());
    }

    /** Starts the amplitude ticks (message 20003) while recording. */
    public void g() {
        t.cancel();
        t = new Timer();
        u = new TimerTask() {
            @Override
            public void run() {
                MediaRecorder recorder = k;
                if (recorder != null && q) {
                    z.obtainMessage(20003, recorder.getMaxAmplitude() / 4000).sendToTarget();
                }
            }
        };
        t.schedule(u, 0L, 200L);
    }

    /** Stops and frees the recorder and the ticks; the clip stays in m. */
    public static void d(f view) {
        view.t.cancel();
        view.u.cancel();
        if (view.k != null) {
            try {
                if (view.q) {
                    view.k.stop();
                }
            } catch (RuntimeException tooShort) {
                // Stopping right after starting leaves no valid clip.
                view.m = null;
            }
            view.k.release();
            view.k = null;
        }
        view.q = false;
    }

    /** After a touch on v: the bubble is redrawn at full volume. */
    public static void a(f view, View v) {
        view.f_2.updateBackground(3);
    }
}

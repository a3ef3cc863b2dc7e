package app.scroll;

import android.view.View;

import com.weigan.loopview.LoopView;

/**
 * Eases the offset over a fixed distance, moving 10% of what remains per tick. It sends 1000 after
 * each step and 3000 once the distance is 0. Mode 0 expects a com.weigan.loopview.LoopView.
 */
public final class SmoothScrollRunnable implements Runnable {
    public final int mode;
    public final View view;
    public final int startOffset;
    public int distance;
    public int step;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Integer.MAX_VALUE marks a distance that has not been initialised yet
                if (this.distance == Integer.MAX_VALUE) {
                    this.distance = this.startOffset;
                }
                int remaining = this.distance;
                // Truncated to 10%. When that is 0 the step is forced to ±1, so the distance
                // always reaches exactly 0. For example, 25 moves by 2, 2, 2, then 1s.
                int computedStep = (int) ((remaining * 0.1f));
                this.step = computedStep;
                if (computedStep == 0) {
                    if (remaining < 0) {
                        this.step = -1;
                    } else {
                        this.step = 1;
                    }
                }
                // True only at exactly 0. The step computed above is not applied then.
                if (Math.abs(this.distance) <= 0) {
                    LoopView loopView = (LoopView) this.view;
                    loopView.a();
                    loopView.c.sendEmptyMessage(3000);
                    return;
                }
                LoopView loopView2 = (LoopView) this.view;
                loopView2.t += this.step;
                loopView2.c.sendEmptyMessage(1000);
                this.distance -= this.step;
                return;
            }
        }
    }

    public SmoothScrollRunnable(View view, int startOffset, int mode) {
        this.mode = mode;
        this.view = view;
        this.startOffset = startOffset;
        // The sentinel makes the first run() derive the distance from startOffset.
        this.distance = Integer.MAX_VALUE;
        this.step = 0;
    }
}

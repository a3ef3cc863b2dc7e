/*
 * Runs a fling on a LoopView in steps, keeping the current velocity in a field between runs. The
 * first run copies the start velocity, capped at ±2000. Each run then either ends the fling once
 * the speed is 20 or less, or moves t, clamps it when q is false, and brings the speed 20 closer
 * to zero. Modes other than 0 do nothing.
 */
package app.scroll;

import android.util.Log;
import android.view.View;

import com.weigan.loopview.LoopView;

/**
 * One tick of a fling. It moves the offset by a step derived from the velocity, slows the
 * velocity, then sends message 1000, or 2000 once the fling stops. Mode 0 expects a
 * com.weigan.loopview.LoopView; any other view fails with ClassCastException.
 */
public final class FlingRunnable implements Runnable {
    public final int mode;
    public final View view;
    public final float startVelocity;
    public float velocity;

    @Override
    public final void run() {
        int scrollStep;
        switch (mode) {
            case 0: {
                float current = this.velocity;
                // 2.14748365E9f marks a velocity that has not been initialised yet
                if (current == 2.14748365E9f) {
                    float initial = this.startVelocity;
                    // For example, a start velocity of -3500 becomes -2000, while 1500 is kept as
                    // it is.
                    if (Math.abs(initial) > 2000.0f) {
                        if (initial > 0.0f) {
                            this.velocity = 2000.0f;
                        } else {
                            this.velocity = -2000.0f;
                        }
                    } else {
                        this.velocity = initial;
                    }
                }
                if (Math.abs(this.velocity) >= 0.0f && Math.abs(this.velocity) <= 20.0f) {
                    LoopView loopView = (LoopView) this.view;
                    loopView.a();
                    loopView.c.sendEmptyMessage(2000);
                    return;
                }
                // The step is velocity/100 truncated toward zero: 1500 gives 15, and -35 gives 0.
                int offsetStep = (int) ((this.velocity * 10.0f) / 1000.0f);
                LoopView loopView2 = (LoopView) this.view;
                loopView2.t -= offsetStep;
                if (!loopView2.q) {
                    float itemHeight = loopView2.p * loopView2.l;
                    int minOffset = (int) (((float) (-loopView2.u)) * itemHeight);
                    int offset = loopView2.t;
                    // The lower bound is -u rows of height p×l and the upper bound is size-1-u
                    // rows. Reaching either pins t there and sets the speed to 40 or -40, which
                    // decays to ±20, so the next run ends the fling.
                    if (offset <= minOffset) {
                        this.velocity = 40.0f;
                        loopView2.t = minOffset;
                    } else if (offset >= ((int) ((((float) ((loopView2.j.size() - 1) - loopView2.u)) * itemHeight)))) {
                        loopView2.t = (int) ((((float) ((loopView2.j.size() - 1) - loopView2.u)) * itemHeight));
                        this.velocity = -40.0f;
                    }
                }
                float remaining = this.velocity;
                // The speed moves 20 toward zero per run: 1500 falls to 1480, reaches 20 after 74
                // runs, and the run after that ends the fling.
                if (remaining < 0.0f) {
                    this.velocity = remaining + 20.0f;
                } else {
                    this.velocity = remaining - 20.0f;
                }
                loopView2.c.sendEmptyMessage(1000);
                return;
            }
        }
    }

    public FlingRunnable(View view, float startVelocity, int mode) {
        this.mode = mode;
        this.view = view;
        this.startVelocity = startVelocity;
        this.velocity = 2.14748365E9f;
    }
}

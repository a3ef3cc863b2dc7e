// Stand-in for MPAndroidChart (not served): animation.Easing, under the scrambled package the
// callers import (u0). Own code written from the callers.
package u0;

import android.animation.TimeInterpolator;

/** Time curves for chart animations. */
public class ChartAnimation {
    /** Eases in and out along a quadratic curve. */
    public static final TimeInterpolator a = input -> input < 0.5f
            ? 2f * input * input
            : 1f - (float) Math.pow(-2f * input + 2f, 2) / 2f;

    protected ChartAnimation() {
    }
}

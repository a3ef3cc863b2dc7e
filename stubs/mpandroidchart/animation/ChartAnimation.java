// Stand-in for MPAndroidChart (not served): animation.Easing under the name the project's
// ClientDetailFragment imports.
package animation;

import android.animation.TimeInterpolator;

/** Time curves for chart animations. */
public final class ChartAnimation {
    /** The curve charts animate with unless told otherwise (ease in and out). */
    public static final TimeInterpolator defaultEasing = u0.ChartAnimation.a;

    private ChartAnimation() {
    }
}

// Stand-in for MPAndroidChart (not served): animation.Easing under its scrambled name u0.d0_2.
package u0;

/** Time curves for chart animations; see {@link ChartAnimation}. */
public final class d0_2 extends ChartAnimation {
    private d0_2() {
    }
}

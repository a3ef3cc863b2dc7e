// Stand-in for MPAndroidChart (not served): utils.Utils under its scrambled name e1.j_2.
package e1;

/** Unit helpers for charts; see {@link ChartUtils}. */
public final class j_2 extends ChartUtils {
    private j_2() {
    }
}

// Stand-in for MPAndroidChart (not served): components.YAxis, under the scrambled package the
// callers import (x0). Own code written from the callers.
package x0;

import com.github.mikephil.charting.components.YAxis$YAxisLabelPosition;

import formatting.ValueContext;

/** A vertical axis of a bar chart (left or right). */
public class YAxis extends ValueContext {
    /** Space left above the highest value, in percent of the range. */
    public float E = 10f;
    /** Whether the labels sit outside or inside the content. */
    public YAxis$YAxisLabelPosition G = YAxis$YAxisLabelPosition.OUTSIDE_CHART;

    boolean zeroMinimum;

    /** Fixes the lower end of the axis at 0. */
    public void f() {
        zeroMinimum = true;
    }

    /** Lets the axis choose its label count again (6). */
    public void g() {
        labelCount = 6;
    }
}

// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): its AxisBase, under
// the name the project's formatters take as the context of a label. Own code written from the callers.
package formatting;

import app.format.NumberFormatter;

/**
 * Settings shared by the x and y axes of a chart. A formatter gets the axis itself as the context
 * of each label, so it can tell an x axis from a y axis.
 */
public abstract class ValueContext {
    /** Formatter of the axis labels; without one a label is the plain number. */
    public NumberFormatter f;
    /** Smallest step between two labels (granularity), used while {@link #p} is set. */
    public float o = 1f;
    /** Whether labels keep at least {@link #o} apart. */
    public boolean p;
    /** Whether grid lines are drawn across the content. */
    public boolean r = true;

    protected int labelCount = 6;

    /** Sets how many labels the axis shows, kept between 2 and 25. */
    public void h(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }
}

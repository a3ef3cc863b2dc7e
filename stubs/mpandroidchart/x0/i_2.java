// Stand-in for MPAndroidChart (not served): components.YAxis under its scrambled name x0.i_2. A
// chart hands out this type, so callers may hold it as x0.i_2 or as x0.YAxis.
package x0;

/** A vertical axis of a bar chart; see {@link YAxis}. */
public class i_2 extends YAxis {
}

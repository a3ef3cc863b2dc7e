// Stand-in for MPAndroidChart (not served): components.XAxis under its scrambled name x0.h_2. A
// chart hands out this type, so callers may hold it as x0.h_2 or as x0.XAxis.
package x0;

/** The horizontal axis of a bar chart; see {@link XAxis}. */
public class h_2 extends XAxis {
}

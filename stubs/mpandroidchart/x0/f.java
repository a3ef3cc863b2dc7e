// Stand-in for MPAndroidChart (not served): components.Legend under its scrambled name x0.f. A
// chart hands out this type, so callers may hold it as x0.f or as x0.Legend.
package x0;

/** The legend of a chart; see {@link Legend}. */
public class f extends Legend {
}

// Stand-in for MPAndroidChart (not served): highlight.Highlight under its scrambled name a1.d.
package a1;

/** A selected value of a chart; see {@link Highlight}. */
public class d extends Highlight {
    public d(float x) {
        super(x);
    }
}

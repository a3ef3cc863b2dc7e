// Stand-in for MPAndroidChart (not served): utils.MPPointF under its scrambled name e1.e_2. Own
// code written from the callers.
package e1;

/** A point or offset in px. */
public class e_2 {
    public float x;
    public float y;

    public e_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

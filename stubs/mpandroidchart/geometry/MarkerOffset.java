// Stand-in for MPAndroidChart (not served): utils.MPPointF under the name geometry.MarkerOffset, as
// the offset a MarkerView returns.
package geometry;

/** The offset of a marker from the selected point, in px. */
public class MarkerOffset extends e1.e_2 {
    public MarkerOffset(float x, float y) {
        super(x, y);
    }
}

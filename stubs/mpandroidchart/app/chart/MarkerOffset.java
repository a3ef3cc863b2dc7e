// Stand-in for MPAndroidChart (not served): utils.MPPointF under the name app.chart.MarkerOffset, as
// the offset a MarkerView returns.
package app.chart;

/** The offset of a marker from the selected point, in px. */
public class MarkerOffset extends e1.e_2 {
    public MarkerOffset(float x, float y) {
        super(x, y);
    }
}

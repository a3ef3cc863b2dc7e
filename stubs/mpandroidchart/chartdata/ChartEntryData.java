// Stand-in for MPAndroidChart (not served): highlight.Highlight under the name chartdata.ChartEntryData,
// whose callers read the x value as the field x. Charts hand out highlights of this type, so every
// name of Highlight fits them.
package chartdata;

/** A selected value of a chart; x is the same as the inherited field a. */
public class ChartEntryData extends a1.d {
    public final float x;

    public ChartEntryData(float x) {
        super(x);
        this.x = x;
    }
}

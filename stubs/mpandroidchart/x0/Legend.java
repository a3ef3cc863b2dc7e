// Stand-in for MPAndroidChart (not served): components.Legend, under the scrambled package the
// callers import (x0). Own code written from the callers.
package x0;

import com.github.mikephil.charting.components.Legend$LegendForm;
import com.github.mikephil.charting.components.Legend$LegendHorizontalAlignment;
import com.github.mikephil.charting.components.Legend$LegendOrientation;
import com.github.mikephil.charting.components.Legend$LegendVerticalAlignment;

/**
 * Where and how a chart lays out its legend (one form and label per data set). The project hands
 * its charts no data sets, so there are no entries to lay out; the settings are kept.
 */
public class Legend {
    /** Offset from the chart edge along y, in px. */
    public float c = 0f;
    public Legend$LegendHorizontalAlignment g = Legend$LegendHorizontalAlignment.LEFT;
    public Legend$LegendVerticalAlignment h = Legend$LegendVerticalAlignment.BOTTOM;
    public Legend$LegendOrientation i = Legend$LegendOrientation.HORIZONTAL;
    /** Whether the legend is drawn inside the content area. */
    public boolean j;
    public Legend$LegendForm l = Legend$LegendForm.SQUARE;
    /** Size of the form, in dp. */
    public float m = 8f;
    /** Space between entries along x, in dp. */
    public float o = 6f;
    /** Space between entries along y, in dp. */
    public float p = 0f;
    /** Text size of the labels, in dp. */
    public float textSize = 10f;

    /** Uses the default label text size. */
    public void a() {
        textSize = 11f;
    }
}

// Stand-in for MPAndroidChart (not served): listener.OnChartValueSelectedListener, under the
// scrambled package the callers import (c1). Own code written from the callers.
package c1;

import com.github.mikephil.charting.data.Entry;

import a1.Highlight;

/** Told when a tap on a chart selects a value or selects nothing. */
public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}

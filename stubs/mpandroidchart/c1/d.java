// Stand-in for MPAndroidChart (not served): listener.OnChartValueSelectedListener under its
// scrambled name c1.d, whose implementers take the selected value as a(Entry, highlight) and the
// empty selection as c(). The highlight comes as a1.d or as its subtype chartdata.ChartEntryData.
package c1;

import com.github.mikephil.charting.data.Entry;

import a1.Highlight;
import chartdata.ChartEntryData;

/** OnChartValueSelectedListener under the scrambled method names. */
public interface d extends OnChartValueSelectedListener {
    default void a(Entry e, a1.d h) {
    }

    default void a(Entry e, ChartEntryData h) {
        a(e, (a1.d) h);
    }

    void c();

    @Override
    default void onValueSelected(Entry e, Highlight h) {
        if (h instanceof ChartEntryData) {
            a(e, (ChartEntryData) h);
        } else {
            a(e, (a1.d) h);
        }
    }

    @Override
    default void onNothingSelected() {
        c();
    }
}

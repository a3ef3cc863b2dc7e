// Stand-in for MPAndroidChart (not served): data.ChartData under the scrambled package chartdata.
package chartdata;

/** The data of a chart, as the single chart types' providers return it. */
public abstract class ChartData extends ChartDataSet {
}

// Stand-in for MPAndroidChart (not served): data.BarData under the scrambled package chartdata; only the
// project's data-provider interfaces (package chart) name it.
package chartdata;

/** The data of one kind of chart. */
public class BarData extends ChartData {
}

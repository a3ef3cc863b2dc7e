// Stand-in for MPAndroidChart (not served): the data of a chart (data.ChartData) as the project's
// ChartDataProvider names it; DataProvider narrows it to chartdata.ChartData.
package chartdata;

/** The data of a chart. */
public abstract class ChartDataSet {
}

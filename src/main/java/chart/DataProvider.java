package chart;

import chartdata.ChartData;

/**
 * Common parent of the data providers of the single chart types.
 */
public interface DataProvider extends ChartDataProvider {

    /**
     * Overrides ChartDataProvider.getData, so ChartData must stay a subtype of ChartDataSet.
     */
    ChartData getData();
}

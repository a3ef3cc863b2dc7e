package chart;

import chartdata.ScatterData;

/**
 * Provides the data of a scatter chart.
 */
public interface ScatterDataProvider extends DataProvider {

    /**
     * Combined charts implement this too, via CombinedDataProvider.
     */
    ScatterData getScatterData();
}

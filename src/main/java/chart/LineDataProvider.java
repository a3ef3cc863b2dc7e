package chart;

import chartdata.LineData;

/**
 * Provides the data of a line chart.
 */
public interface LineDataProvider extends DataProvider {

    /**
     * Combined charts implement this too, via CombinedDataProvider.
     */
    LineData getLineData();
}

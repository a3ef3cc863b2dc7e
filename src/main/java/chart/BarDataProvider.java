package chart;

import chartdata.BarData;

/**
 * Provides the data of a bar chart.
 */
public interface BarDataProvider extends DataProvider {

    /**
     * Also reached through CombinedDataProvider, which extends this interface.
     */
    BarData getBarData();

    boolean isHighlightFullBarEnabled();
}

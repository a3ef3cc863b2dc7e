package chart;

import chartdata.BubbleData;

/**
 * Provides the data of a bubble chart.
 */
public interface BubbleDataProvider extends DataProvider {

    /**
     * Combined charts implement this too, via CombinedDataProvider.
     */
    BubbleData getBubbleData();
}

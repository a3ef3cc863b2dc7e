package chart;

import chartdata.CombinedData;

/**
 * Provides the data of a combined chart.
 */
public interface CombinedDataProvider
        extends LineDataProvider, BarDataProvider, BubbleDataProvider, CandleDataProvider, ScatterDataProvider {

    /**
     * Implementers must also supply all five typed data getters inherited here.
     */
    CombinedData getCombinedData();
}

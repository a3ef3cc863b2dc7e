package chart;

import chartdata.CandleData;

/**
 * Provides the data of a candle chart.
 */
public interface CandleDataProvider extends DataProvider {

    /**
     * Combined charts implement this too, via CombinedDataProvider.
     */
    CandleData getCandleData();
}

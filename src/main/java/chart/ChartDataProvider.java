package chart;

import chartdata.ChartDataSet;

/**
 * Base-interface of all data providers.
 */
public interface ChartDataProvider {

    /**
     * DataProvider narrows this return type to ChartData.
     */
    ChartDataSet getData();

    int getMaxVisibleCount();

    float getMaxHighlightDistance();
}

/*
 * Joins the line, bar, bubble, candle and scatter providers and adds access to the combined data.
 */
package chart;

import chartdata.CombinedData;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, BubbleDataProvider, CandleDataProvider, ScatterDataProvider {

    CombinedData getCombinedData();
}

/*
 * Gives access to a chart's candle data, on top of the shared axis-chart queries.
 */
package chart;

import chartdata.CandleData;

public interface CandleDataProvider extends DataProvider {

    CandleData getCandleData();
}

/*
 * Gives access to a chart's line data, on top of the shared axis-chart queries.
 */
package chart;

import chartdata.LineData;

public interface LineDataProvider extends DataProvider {

    LineData getLineData();
}

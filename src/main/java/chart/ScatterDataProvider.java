/*
 * Gives access to a chart's scatter data, on top of the shared axis-chart queries.
 */
package chart;

import chartdata.ScatterData;

public interface ScatterDataProvider extends DataProvider {

    ScatterData getScatterData();
}

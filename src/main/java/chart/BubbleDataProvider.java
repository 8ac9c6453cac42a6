/*
 * Gives access to a chart's bubble data, on top of the shared axis-chart queries.
 */
package chart;

import chartdata.BubbleData;

public interface BubbleDataProvider extends DataProvider {

    BubbleData getBubbleData();
}

/*
 * Lists what a chart view reports: its data, highlight distance, visible count and Y bounds.
 */
package chart;

import chartdata.ChartData;

public interface ChartView {

    ChartData getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();

    float getYChartMax();

    float getYChartMin();
}

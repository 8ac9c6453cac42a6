/*
 * Redeclares getData with an AxisChartData result and adds the lowest and highest visible X.
 */
package chart;

import chartdata.AxisChartData;

public interface DataProvider extends ChartView {

    AxisChartData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}

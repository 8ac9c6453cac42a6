/*
 * Lets a renderer read a chart's bar data and its bar shadow settings.
 */
package chart;

import chartdata.BarData;

public interface BarDataProvider extends DataProvider {

    BarData getBarData();

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAndShadowEnabled();
}

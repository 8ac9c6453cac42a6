/* Stand-in for MPAndroidChart's BarData (bar chart data (bars of barWidth, in x units)) under the shrunk package the merged chart interfaces name
 * (MPAndroidChart is not served). */
package chartdata;

public class BarData extends AxisChartData {
    public float barWidth = 0.85f;
}

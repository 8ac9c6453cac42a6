/* Stand-in for MPAndroidChart's LineData (line chart data) under the shrunk package the merged chart interfaces name
 * (MPAndroidChart is not served). */
package chartdata;

public class LineData extends AxisChartData {
    public boolean drawValues = true;
}

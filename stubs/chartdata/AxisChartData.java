/* Stand-in for MPAndroidChart's BarLineScatterCandleBubbleData (data drawn against x/y axes) under the shrunk
 * package the merged chart interfaces name. */
package chartdata;

public class AxisChartData extends ChartData {
    public float xMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;

    /** Widens the x range to include the value. */
    public void includeX(float x) {
        xMin = Math.min(xMin, x);
        xMax = Math.max(xMax, x);
    }
}

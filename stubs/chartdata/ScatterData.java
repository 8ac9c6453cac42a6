/* Stand-in for MPAndroidChart's ScatterData (scatter chart data (shapes of shapeSize)) under the shrunk package the merged chart interfaces name
 * (MPAndroidChart is not served). */
package chartdata;

public class ScatterData extends AxisChartData {
    public float shapeSize = 15f;
}

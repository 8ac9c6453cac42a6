/* Stand-in for MPAndroidChart's BubbleData (bubble chart data (bubbles up to highlightCircleWidth)) under the shrunk package the merged chart interfaces name
 * (MPAndroidChart is not served). */
package chartdata;

public class BubbleData extends AxisChartData {
    public float highlightCircleWidth = 1.5f;
}

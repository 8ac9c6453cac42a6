/* Stand-in for MPAndroidChart's CombinedData (several chart kinds on one axis pair) under the shrunk package
 * the merged chart interfaces name (MPAndroidChart is not served). */
package chartdata;

public class CombinedData extends AxisChartData {
    public LineData lineData;
    public BarData barData;
    public ScatterData scatterData;
    public CandleData candleData;
    public BubbleData bubbleData;
}

/* Stand-in for MPAndroidChart's CandleData (candle chart data (candles of shadowWidth)) under the shrunk package the merged chart interfaces name
 * (MPAndroidChart is not served). */
package chartdata;

public class CandleData extends AxisChartData {
    public float shadowWidth = 3f;
}

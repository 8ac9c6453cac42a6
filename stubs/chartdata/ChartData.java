/* Stand-in for MPAndroidChart's ChartData under the shrunk package the merged chart interfaces (chart/*)
 * name (MPAndroidChart is not served): a chart's data sets and the y range they span. */
package chartdata;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
    public final List<Object> dataSets = new ArrayList<>();
    public float yMin = Float.MAX_VALUE;
    public float yMax = -Float.MAX_VALUE;

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** Widens the y range to include the value. */
    public void include(float y) {
        yMin = Math.min(yMin, y);
        yMax = Math.max(yMax, y);
    }
}

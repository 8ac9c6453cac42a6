/* Stand-in for MPAndroidChart's IShapeRenderer (not served by any registry), under the shrunk
 * method name the app's merged code uses: i draws one data point's shape at (x, y). */
package app.chartrender;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.chartdata.ShapeDataSet;

public interface ShapeRenderer {
    void i(Canvas canvas, ShapeDataSet dataSet, float x, float y, Paint paint);
}

/*
 * Stand-in for MPAndroidChart's XAxisRenderer (not served) under its shrunk name, as
 * app.common.CustomXAxisRenderer extends it: e is the label paint, A(...) draws one label (drawLabel).
 */
package of;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import qf.d_2;
import qf.g_2;
import qf.i_2;
import qf.j_2;

public class t_2 {
    public final j_2 viewPortHandler;
    public final gf.p_2 xAxis;
    public final g_2 transformer;
    public final Paint e = new Paint(Paint.ANTI_ALIAS_FLAG);

    public t_2(j_2 viewPortHandler, gf.p_2 xAxis, g_2 transformer) {
        this.viewPortHandler = viewPortHandler;
        this.xAxis = xAxis;
        this.transformer = transformer;
        e.setColor(Color.BLACK);
        e.setTextAlign(Paint.Align.CENTER);
        e.setTextSize(i_2.c(10f));
    }

    public void A(Canvas canvas, String formattedLabel, float x, float y, d_2 anchor, float angleDegrees) {
        i_2.e(canvas, formattedLabel, x, y, e, anchor, angleDegrees);
    }
}

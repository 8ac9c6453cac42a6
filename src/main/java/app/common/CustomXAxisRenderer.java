/*
 * Overrides A from the of.t_2 parent: the label goes through a ct.k_2 built on a newline, and the
 * first element is passed to qf.i_2.e at (x, y) with the parent's paint field e. A second element,
 * if present, is passed at (x + text size, y + text size), elements past the second are ignored,
 * and any exception is logged rather than thrown.
 */
package app.common;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.logging.Logger2;

import java.util.Collection;

public final class CustomXAxisRenderer extends of.t_2 {

    @Override
    public final void A(Canvas canvas, String formattedLabel, float x, float y, qf.d_2 anchor, float angle) {
        try {
            String[] lines = (String[]) ((Collection) new ct.k_2("\n").f(formattedLabel)).toArray(new String[0]);
            String firstLine = lines[0];
            Paint paint = this.e;
            qf.i_2.e(canvas, firstLine, x, y, paint, anchor, angle);
            if (lines.length > 1) {
                // the second line is drawn shifted by one text size on both axes
                firstLine = lines[1];
                // Example: with a text size of 30 and x = 100, y = 50, the second call receives
                // 130 and 80.
                qf.i_2.e(canvas, firstLine, x + paint.getTextSize(), y + paint.getTextSize(), paint, anchor, angle);
            }
        } catch (Exception throwable) {
            String message = "CustomXAxisRenderer drawLabel error: ";
            Logger2.logError(message, throwable, false);
        }
    }

    public CustomXAxisRenderer(qf.j_2 viewPortHandler, gf.p_2 xAxis, qf.g_2 trans) {
        super(viewPortHandler, xAxis, trans);
    }
}

/*
 * Stand-in for MPAndroidChart's Utils (not served) under the shrunk name its renderers and chart setup call:
 * c(dp) = convertDpToPixel, e(...) = drawXAxisValue (a label drawn at x, y, placed by its anchor and turned
 * by angle degrees about it).
 */
package qf;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class i_2 {
    private i_2() {
    }

    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static void e(Canvas canvas, String text, float x, float y, Paint paint, d_2 anchor, float angleDegrees) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        float offsetX = -bounds.left;
        float offsetY = -metrics.ascent;
        Paint.Align originalAlign = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        if (angleDegrees != 0f) {
            offsetX -= bounds.width() * 0.5f;
            offsetY -= lineHeight * 0.5f;
            canvas.save();
            canvas.translate(x, y);
            canvas.rotate(angleDegrees);
            canvas.drawText(text, offsetX, offsetY, paint);
            canvas.restore();
        } else {
            if (anchor != null) {
                offsetX -= bounds.width() * anchor.x;
                offsetY -= lineHeight * anchor.y;
            }
            canvas.drawText(text, x + offsetX, y + offsetY, paint);
        }
        paint.setTextAlign(originalAlign);
    }
}

package com.d2d.mobile.ecg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mdstelehealth.provider.R;

/**
 * The ECG paper behind the live trace (EcgView): a fine line every millimetre and a bold line every
 * five millimetres, in the trace's light red. Millimetres come from the screen density.
 */
public class EcgBkg extends View {
    private final Paint finePaint = new Paint();
    private final Paint boldPaint = new Paint();

    public EcgBkg(Context context) {
        super(context);
        int color = ContextCompat.getColor(context, R.color.red_b);
        finePaint.setColor(color);
        finePaint.setStrokeWidth(1f);
        finePaint.setAlpha(110);
        boldPaint.setColor(color);
        boldPaint.setStrokeWidth(2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float xdpi = getResources().getDisplayMetrics().xdpi;
        float pixelsPerMm = (xdpi > 0 ? xdpi : 160f) / 25.4f;
        int width = getWidth();
        int height = getHeight();
        int line = 0;
        for (float x = 0; x <= width; x += pixelsPerMm, line++) {
            canvas.drawLine(x, 0, x, height, line % 5 == 0 ? boldPaint : finePaint);
        }
        line = 0;
        for (float y = 0; y <= height; y += pixelsPerMm, line++) {
            canvas.drawLine(0, y, width, y, line % 5 == 0 ? boldPaint : finePaint);
        }
    }
}

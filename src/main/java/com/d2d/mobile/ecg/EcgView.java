/*
 * Draws a live ECG trace from static SampleBuffer fields: the ring of samples, its size, the write
 * position head, the level table and the display scale. init builds the paints once at
 * construction. Each onDraw reads those fields afresh and draws only while EcgState.state is 1 or
 * 2: first a 1mV calibration bar with its label, then one path through the samples around a
 * baseline at half the view height, broken just after head. resetBuffer swaps in an empty ring.
 */
package com.d2d.mobile.ecg;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.mdstelehealth.provider.R;

import app.screen.AttrIds;

import audio.SampleBuffer;
import audio.EcgState;

public class EcgView extends View {
    public int baseline;
    /**
     * Copied from SampleBuffer.ringSize on each draw; it may differ from the ring's real length,
     * so onDraw clamps with it.
     */
    public int sampleCount;
    public Paint fineGridPaint;
    public TextPaint textPaint;
    public Paint gridPaint;
    public Paint mainPaint;
    public Paint tracePaint;
    public Paint markerPaint;
    public Paint titlePaint;

    public EcgView(Context context) {
        super(context);
        this.init((AttributeSet)null, 0);
    }

    /**
     * Replaces the shared ring with an empty one of the current ring size, the size onDraw reads.
     */
    public final void resetBuffer() {
        SampleBuffer.trimBuffer();
        // ringSize is read after trimBuffer returns, so the new array takes whatever size that
        // call leaves; all entries start at 0, which draws as a flat line on the baseline.
        SampleBuffer.ring = new float[SampleBuffer.ringSize];
    }

    public final void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(attrs,
                AttrIds.listAttrs, defStyle, 0);
        a.recycle();

        // Set up a default TextPaint object
        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(24);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(1.5f);
        textPaint.setColor(resolveColor(R.color.color_white));

        mainPaint = new Paint();
        mainPaint.setColor(resolveColor(R.color.red_m));
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setStrokeWidth(4);

        gridPaint = new Paint();
        gridPaint.setColor(resolveColor(R.color.red_b));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(2f);

        fineGridPaint = new Paint();
        fineGridPaint.setColor(resolveColor(R.color.red_b));
        fineGridPaint.setStyle(Paint.Style.STROKE);
        fineGridPaint.setStrokeWidth(1f);

        markerPaint = new Paint();
        markerPaint.setAntiAlias(true);
        markerPaint.setTextSize(15.0f);
        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setStrokeWidth(4);
        markerPaint.setColor(resolveColor(R.color.color_white));

        tracePaint = new Paint();
        tracePaint.setColor(resolveColor(R.color.color_white));
        tracePaint.setStyle(Paint.Style.STROKE);
        tracePaint.setStrokeWidth(1f);
        tracePaint.setTextAlign(Paint.Align.LEFT);
        tracePaint.setTextSize(32f);

        titlePaint = new Paint();
        titlePaint.setTextAlign(Paint.Align.LEFT);
        titlePaint.setTextSize(32.0f);
        titlePaint.setColor(resolveColor(R.color.color_black));
        titlePaint.setStyle(Paint.Style.STROKE);
        titlePaint.setStrokeWidth(4);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.sampleCount = SampleBuffer.ringSize;
        // Created here if nothing has made the ring yet, so the first frame draws a flat trace
        // instead of failing on null.
        if (SampleBuffer.ring == null) {
            SampleBuffer.ring = new float[this.sampleCount];
        }
        // Clamps the loop to the shorter of ringSize and the array; for example, ringSize 1000
        // with an 800-entry ring draws 800 samples and never reads past the end.
        int n = Math.min(this.sampleCount, SampleBuffer.ring.length);

        this.getWidth();
        int h = this.getHeight();
        this.baseline = h / 2;

        int state = EcgState.state;
        if (state == 1 || state == 2) {
            // Horizontal offset of the calibration bar; with displayPixelPerSecTime 0.02 it is 1 /
            // 0.1 = 10, so the bar sits at x = 20.
            float mvPixels = (float)(1.0 / (SampleBuffer.displayPixelPerSecTime * 5.0));
            // The bar spans LEVELS[1] / displayPixelPerSecTime pixels centred on the baseline;
            // LEVELS[1] = 100 and scale 0.5 give 200 px, the same height a sample of 1.0 rises in
            // the trace.
            canvas.drawLine(mvPixels + 10.0F, (float)this.baseline - 0.5F * (float)SampleBuffer.LEVELS[1] / SampleBuffer.displayPixelPerSecTime, mvPixels + 10.0F, (float)this.baseline + 0.5F * (float)SampleBuffer.LEVELS[1] / SampleBuffer.displayPixelPerSecTime, this.markerPaint);

            canvas.drawText("1mV", mvPixels + 15.0F, (float)this.baseline + 0.5F * (float)SampleBuffer.LEVELS[1] / SampleBuffer.displayPixelPerSecTime + 20.0F, this.textPaint);

            Path path = new Path();
            path.moveTo(0.0F, (float)this.baseline);

            for (int i = 0; i < n; ++i) {
                // The i < n - 5 bound keeps i + 4 inside the ring, so ring[i] cannot go
                // out of range after the jump.
                if (i == SampleBuffer.head && i < n - 5) {
                    // leave a gap of a few samples after the current write position
                    i += 4;
                    // Starting a new subpath at i + 4 leaves samples head to head + 3 undrawn, so
                    // the newest point is not joined to the oldest; with head = 100 the line ends
                    // at sample 99 and resumes at 104.
                    path.moveTo((float)i / 5.0F / SampleBuffer.displayPixelPerSecTime, (float)this.baseline - (float) SampleBuffer.LEVELS[1] * SampleBuffer.ring[i] / SampleBuffer.displayPixelPerSecTime);
                } else {
                    // x grows by 1 / (5 * displayPixelPerSecTime) per sample, and positive values
                    // plot upward because they are subtracted from the baseline.
                    path.lineTo((float)i / 5.0F / SampleBuffer.displayPixelPerSecTime, (float)this.baseline - (float)SampleBuffer.LEVELS[1] * SampleBuffer.ring[i] / SampleBuffer.displayPixelPerSecTime);
                }
            }

            canvas.drawPath(path, this.tracePaint);
        }

    }

    public EcgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(attrs, 0);
    }

    public EcgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(attrs, defStyle);
    }

    public final int resolveColor(int id) {
        return this.getResources().getColor(id);
    }
}

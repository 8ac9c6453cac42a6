/*
 * Draws a scrollable ECG trace over a paper-style grid with a 1 mV calibration pulse, keeping a
 * seek bar in step with horizontal scrolling. The grid unit is a fortieth of the view height; 25
 * units span one second of samples at EcgState.sampleRate and 10 units span 1 mV. currentX is the
 * shared scroll offset in pixels: drags and setCurrentX change it and invalidate, and onDraw turns
 * it into the first visible sample.
 */
package app.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import audio.EcgState;

public final class EcgView2 extends View {

    public final int startIndex;
    public float currentX = 0;

    public boolean firstFrame = true;
    public boolean touching = false;
    public float touchDownX = 0;

    public float lastY = 0;
    public float lastX = 0;
    public final double[] samples;
    public final int viewHeight;
    public final int viewWidth;
    public float totalWidth;

    public float stepX;
    public float pointsPerScreen;
    public float gridSize;
    public Paint majorGridPaint;
    public Paint minorGridPaint;
    public Paint linePaint;
    public Paint textPaint;
    public SeekBar seekBar;

    public EcgView2(Context context, double[] samples, int viewWidth, int viewHeight) {
        super(context);
        this.samples = samples;
        this.startIndex = 0;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

        // Forty grid units fill the height, so an 800 px tall view gets a 20 px unit.
        gridSize = viewHeight / 40f;

        // Pixels per sample: 25 grid units per second over samples per second; a 20 px unit at 500
        // samples per second gives 1 px per sample.
        stepX = (gridSize * 25f) / EcgState.sampleRate;
        pointsPerScreen = viewWidth / stepX;
        // Full trace width in pixels, the unit shared by currentX, the seek bar progress and
        // getLength.
        totalWidth = stepX * samples.length;

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(2.0f);
        linePaint.setColor(Color.argb(255, 0, 0, 0));

        textPaint = new Paint();
        textPaint.setTextSize(25);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(1.8f);
        textPaint.setColor(Color.argb(255, 0, 0, 0));
        textPaint.setFakeBoldText(true);

        minorGridPaint = new Paint();
        minorGridPaint.setAntiAlias(true);
        minorGridPaint.setStyle(Paint.Style.FILL);
        minorGridPaint.setStrokeWidth(1f);
        minorGridPaint.setColor(Color.argb(255, 255, 240, 210));

        majorGridPaint = new Paint();
        majorGridPaint.setAntiAlias(true);
        majorGridPaint.setStyle(Paint.Style.FILL);
        majorGridPaint.setStrokeWidth(1f);
        majorGridPaint.setColor(Color.argb(255, 255, 220, 190));
    }

    @Override
    public void onDraw(Canvas canvas) {

        float topX;
        int i = 0;
        // Vertical grid lines (stronger every 5th line)
        for (int j = 0; j * gridSize < viewWidth; j++) {
            topX = j * gridSize;
            canvas.drawLine(topX, 0, topX, viewHeight, minorGridPaint);
            if (j % 5 == 0) {
                canvas.drawLine(topX, 0, topX, viewHeight, majorGridPaint);
            }
        }

        // Horizontal grid lines (stronger every 5th line)
        for (int j = 0; j * gridSize < viewHeight; j++) {
            topX = j * gridSize;
            canvas.drawLine(0, topX, viewWidth, topX, minorGridPaint);
            if (j % 5 == 0) {
                canvas.drawLine(0, topX, viewWidth, topX, majorGridPaint);
            }
        }

        // One millivolt is ten grid units, the same scale applied to samples below.
        float mV = gridSize * 10f;
        // ✅ Calibration pulse (1mV)
        float x = 15;
        float calibrationY = 2f * mV;
        canvas.drawLine(x, calibrationY, 28, calibrationY, linePaint);
        canvas.drawLine(28, calibrationY, 28, calibrationY - mV, linePaint);
        canvas.drawLine(28, calibrationY - mV, 48, calibrationY - mV, linePaint);
        canvas.drawLine(48, calibrationY, 48, calibrationY - mV, linePaint);
        canvas.drawLine(48, calibrationY, 61, calibrationY, linePaint);

        // ✅ Add "1mV" text
        float textX = x;
        float textY = textPaint.getTextSize() + 5 + calibrationY; // Just below the calibration pulse
        canvas.drawText("1mV", textX, textY, textPaint);

        if (firstFrame) {
            // With startIndex 0 this starts at the first sample; the clamp keeps the start from
            // passing the point where the trace end meets the right edge.
            currentX = -((float) startIndex / samples.length) * totalWidth;
            if (-currentX > totalWidth - viewWidth) {
                currentX = -(totalWidth - viewWidth);
            }
            canvas.translate(currentX, 0);
            firstFrame = false;
        } else {
            canvas.translate(currentX, 0);
        }

        // Equals -currentX / stepX: scrolled 200 px at 1 px per sample, drawing begins at sample
        // 200.
        int sampleStart = Math.max(0, (int) ((-currentX / totalWidth) * samples.length));

        for (int i1 = sampleStart; i1 < Math.min(sampleStart + (int) pointsPerScreen, samples.length); i1++, i++) {
            // Subtracting currentX cancels the canvas translation, so the visible trace always
            // starts 4.85 grid units from the left edge; scrolling changes which samples are
            // drawn, not where.
            float xPos = (4.85f * gridSize) - currentX + i * stepX;
            float yPos = 10f * gridSize * 2; // ✅ ECG baseline

            // The baseline is 20 units down, mid-height; with a 20 px unit a sample of 0.5 lands
            // at 400 - 0.5 * 200 = 300 px.
            float y = (float) (yPos - samples[i1] * gridSize * 10.0);
            float x1 = xPos;

            // Reset per frame so the first visible point only anchors the line and no segment
            // joins it to the previous frame's last point.
            if (i == 0) {
                lastX = 0;
                lastY = 0;
            }

            if (lastX != 0 && lastY != 0) {
                canvas.drawLine(lastX, lastY, x1, y, linePaint);
            }

            lastX = x1;
            lastY = y;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touching = true;
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            touching = false;
        }

        if (touching) {
            float currentTouchX = event.getX();
            // dx is measured from the previous event, not the initial press, so each move shifts
            // by the distance since the last one.
            float dx = currentTouchX - touchDownX;
            touchDownX = currentTouchX; // update ref
            // Capped at 0 so the trace can't be dragged right of its first sample; the end check
            // below allows 100 px beyond the last sample.
            currentX = Math.min(currentX + dx, 0);

            // prevent scroll beyond end
            if (-currentX > totalWidth - viewWidth + 100) {
                currentX = -(totalWidth - viewWidth + 100);
            }

            // Requires setSeekBar to have been called; progress is the scroll distance in pixels.
            seekBar.setProgress((int) (-currentX));
            invalidate();
        }
        // Consuming every event, including the down, keeps move and up events coming to this view.
        return true;
    }

    public void setCurrentX(int x) {
        // Takes a positive offset such as seek bar progress and stores it negated; only the end is
        // clamped here.
        currentX = -x;

        // prevent scroll beyond end
        if (-currentX > totalWidth - viewWidth + 100) {
            currentX = -(totalWidth - viewWidth + 100);
        }

        invalidate();
    }

    public void setSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;
        currentX = -((float) startIndex / samples.length) * totalWidth;
        if (-currentX > totalWidth - viewWidth) {
            currentX = -(totalWidth - viewWidth);
        }
        seekBar.setProgress(-(int) currentX);
    }

    public int getLength() {
        return (int) totalWidth;
    }
}

/*
 * Draws a circular progress ring as a stroked arc with optional percentage text, animating itself
 * one step per onDraw. In determinate mode the shown value animatedProgress walks one unit per
 * frame toward progress and the arc sweeps in proportion while spinAngle rotates it; in
 * indeterminate mode the arc grows to a full circle and shrinks back while rotating. Each frame
 * posts another invalidate while needsRedraw holds, so the animation drives itself. Setters keep
 * the paints in step with the color and width fields, and setProgress switches the view to
 * determinate mode.
 */
package com.d2d.mobile.customui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.screen.AttrIds;


import kotlin.jvm.internal.Intrinsics;

public final class ProgressCircula extends View {
    public final Paint rimPaint;
    public final Paint textPaint;
    public final RectF arcBounds;
    public final Rect textBounds;
    public float speed;
    public boolean forward;
    public final int segmentCount;
    public float spinAngle;
    public float rotation;
    public float sweepAngle;
    public boolean needsRedraw;
    public int animatedProgress;
    public int progress;
    public boolean indeterminate;
    public boolean showProgress;
    public int textColor;
    public int rimColor;
    public float rimWidth;

    public ProgressCircula(Context context, AttributeSet attributeSet, int i) {

        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.arcBounds = new RectF();
        this.textBounds = new Rect();
        this.needsRedraw = true;
        this.indeterminate = true;
        this.showProgress = true;
        // ARGB ints: opaque black for the text and opaque red for the rim.
        this.textColor = -16777216;
        this.rimColor = -65536;
        // System display density converts 15dp to pixels, truncated to a whole number; density 2
        // gives 30 px.
        this.rimWidth = (int) (15 * Resources.getSystem().getDisplayMetrics().density);
        this.speed = 4.0f;
        Paint paint = new Paint();
        paint.setColor(this.rimColor);
        paint.setStrokeWidth(this.rimWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        this.rimPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(this.textColor);
        paint2.setTextAlign(Paint.Align.CENTER);
        paint2.setTextSize((int) (16 * Resources.getSystem().getDisplayMetrics().density));
        this.textPaint = paint2;
        this.forward = true;
        this.segmentCount = 4;
    }

    public ProgressCircula(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attributes are read by index from AttrIds.tabAttrs. Order matters: setProgress runs
        // first and clears indeterminate, so the default for index 0 becomes false, and
        // setShowProgress runs before setIndeterminate so an indeterminate attribute of true still
        // hides the text.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, AttrIds.tabAttrs, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.theme.obtainStyl\u2026           0, 0\n        )");
        try {
            this.setProgress(obtainStyledAttributes.getInteger(1, this.progress));
            this.setShowProgress(obtainStyledAttributes.getBoolean(4, this.showProgress));
            this.setIndeterminate(obtainStyledAttributes.getBoolean(0, this.indeterminate));
            this.setRimColor(obtainStyledAttributes.getInteger(2, this.rimColor));
            this.setRimWidth(obtainStyledAttributes.getDimension(3, this.rimWidth));
            this.setTextColor(obtainStyledAttributes.getInteger(6, this.textColor));
            this.speed = obtainStyledAttributes.getFloat(5, this.speed);
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            obtainStyledAttributes.recycle();
        }
    }

    public final boolean getIndeterminate() {
        return this.indeterminate;
    }

    /**
     * Turning the mode on hides the percentage and restarts the redraw loop; turning it off only
     * clears the flag and waits for another call to invalidate.
     */
    public final void setIndeterminate(boolean z) {
        this.indeterminate = z;
        if (z) {
            this.setShowProgress(false);
            this.needsRedraw = true;
            this.postInvalidate();
        }
    }

    public final int getProgress() {
        return this.progress;
    }

    /**
     * The value is not clamped, and a redraw is scheduled only for values below 100.
     */
    public final void setProgress(int i) {
        this.progress = i;
        this.setIndeterminate(false);
        if (this.progress < 100) {
            this.needsRedraw = true;
            this.postInvalidate();
        }
    }

    public final int getRimColor() {
        return this.rimColor;
    }

    public final void setRimColor(int i) {
        this.rimColor = i;
        this.rimPaint.setColor(i);
    }

    public final float getRimWidth() {
        return this.rimWidth;
    }

    public final void setRimWidth(float f) {
        this.rimWidth = f;
        this.rimPaint.setStrokeWidth(f);
    }

    public final boolean getShowProgress() {
        return this.showProgress;
    }

    public final void setShowProgress(boolean z) {
        this.showProgress = z;
        this.postInvalidate();
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final void setTextColor(int i) {
        this.textColor = i;
        this.textPaint.setColor(i);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Determinate rotation: spinAngle gains 3 × speed per frame, 12 degrees at the default
        // speed of 4.
        if (!this.indeterminate) this.spinAngle += 3.0f * this.speed;

        float width = getWidth();
        float height = getHeight();
        float min = Math.min(width, height);
        // Radius keeps the stroke inside the smaller side: a 200 × 300 view with no padding and a
        // 15 px rim gives 100 − 7.5 = 92.5.
        float paddingBottom = (min / 2) - getPaddingBottom();
        float f = this.rimWidth;
        float f2 = paddingBottom - (f / 2);
        float centerX = width / 2;
        float centerY = height / 2;

        RectF rectF = this.arcBounds;
        rectF.set((centerX - f2), (centerY - f2), (centerX + f2), (centerY + f2));

        if (!this.indeterminate) {
            float f3 = this.spinAngle;
            this.rotation = f3 % 360.0f;
            // Reset once past a full turn so the value does not keep growing; rotation already
            // holds the remainder.
            if (f3 > 360.0f) this.spinAngle = 0.0f;
        }
        else {
            // Spin faster while the arc is shrinking
            int i = this.forward ? this.segmentCount : this.segmentCount * 2;
            // With segmentCount 4 and speed 4 the arc turns 16 degrees per frame while growing and
            // 32 while shrinking.
            this.rotation += i * this.speed;
        }
        this.rotation %= 360.0f;
        if (!this.indeterminate) {
            // Step the displayed progress one unit towards the target
            int current = this.animatedProgress;
            int i2 = this.progress;
            if (current < i2) this.animatedProgress++;
            else if (current > i2) this.animatedProgress--;
            // Reaching 100 ends the self-posted invalidate loop; below that, each frame requests
            // the next.
            if (this.animatedProgress >= 100) this.needsRedraw = false;
            // Example: animatedProgress 50 gives a 180 degree sweep.
            this.sweepAngle = this.animatedProgress * 360 / 100.0f;
        }
        else {
            // Grow the arc until it is a full circle, then shrink it back
            if (this.forward) {
                this.animatedProgress++;
                // At the default speed the sweep grows 16 degrees per frame, so it passes 360
                // after 23 frames and forward flips.
                this.sweepAngle += this.segmentCount * this.speed;
            }
            else {
                this.animatedProgress--;
                this.sweepAngle -= this.segmentCount * this.speed;
            }
            if (this.sweepAngle >= 360.0f) this.forward = false;
            else if (this.sweepAngle <= 0.0f) this.forward = true;
        }
        // The arc starts at rotation, measured clockwise from the 3 o'clock direction, and is
        // drawn unfilled with the rim paint.
        canvas.drawArc(rectF, this.rotation, this.sweepAngle, false, this.rimPaint);
        if (this.needsRedraw) this.postInvalidate();
        if (this.spinAngle >= 360.0f) this.spinAngle = 0.0f;

        if (this.showProgress) {
            String str = this.animatedProgress + "%";
            Paint paint = this.textPaint;
            int length = str.length();
            Rect rect = this.textBounds;
            paint.getTextBounds(str, 0, length, rect);
            // getTextBounds measures relative to the baseline, so exactCenterY is negative;
            // subtracting it lowers the baseline so the text's middle sits on the ring's center.
            canvas.drawText(str, centerX, centerY - rect.exactCenterY(), paint);
        }
    }
}

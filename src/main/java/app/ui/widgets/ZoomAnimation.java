/*
 * Animates a TouchImageView to a target zoom over 500 ms, posting itself once per animation frame.
 * The constructor puts the view in ANIMATE_ZOOM, records the starting zoom and converts the
 * touched focus point to bitmap coordinates. Each run scales toward the interpolated zoom, then
 * translates the image so the focus point lands at a position derived from its start position and
 * the view center. The state returns to NONE when the animation ends or the drawable is gone.
 */
package app.ui.widgets;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.callbacks3.StringUtils;

import com.d2d.mobile.customui.TouchImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomAnimation implements Runnable {

    public final float startZoom;
    public final TouchImageView view;
    public final float targetZoom;
    public final PointF startPoint;
    public final long startTime;
    public final boolean stretchImage;
    public final float focusX;
    public final float focusY;
    public final AccelerateDecelerateInterpolator interpolator;


    public final PointF centerPoint;

    public ZoomAnimation(TouchImageView view, float targetZoom, float focusX, float focusY, boolean stretchImage) {
        this.view = view;
        this.interpolator = new AccelerateDecelerateInterpolator();
        TouchImageView.setState(view, TouchMode.ANIMATE_ZOOM);
        this.startTime = System.currentTimeMillis();
        this.startZoom = view.getCurrentZoom();
        this.targetZoom = targetZoom;
        this.stretchImage = stretchImage;
        PointF point = view.transformCoordTouchToBitmap(focusX, focusY, false);
        this.focusX = point.x;
        this.focusY = point.y;
        // Screen position of the focus point at the start, one end of the path the point follows.
        this.startPoint = view.transformCoordBitmapToTouch(this.focusX, this.focusY);
        this.centerPoint = new PointF(view.viewWidth / 2, view.viewHeight / 2);
    }

    @Override
    public final void run() {
        TouchImageView touchImageView = this.view;
        if (touchImageView.getDrawable() == null) {
            TouchImageView.setState(touchImageView, TouchMode.NONE);
            return;
        }

        // Progress is clamped to 1, so a late frame finishes the animation instead of
        // overshooting.
        float t = Math.min(1.0f, (System.currentTimeMillis() - this.startTime) / 500.0f);

        float interpolation = this.interpolator.getInterpolation(t);
        double previousScale = (double) touchImageView.getCurrentZoom();
        // The wanted zoom is passed as a ratio to the current one: going from 1 to 3 at
        // interpolation 0.5 the wanted zoom is 2, and at current zoom 1.5 the factor is 2/1.5,
        // about 1.33.
        touchImageView.scaleImage(((double) interpolation * (this.targetZoom - this.startZoom) + this.startZoom) / previousScale, this.focusX, this.focusY, this.stretchImage);

        PointF point = this.centerPoint;
        float targetX = StringUtils.lerp(point.x, this.startPoint.x, interpolation, this.startPoint.x);
        PointF point2 = this.centerPoint;
        float targetY = StringUtils.lerp(point2.y, this.startPoint.y, interpolation, this.startPoint.y);

        PointF bitmapCoordinates = touchImageView.transformCoordBitmapToTouch(this.focusX, this.focusY);

        Matrix matrix = touchImageView.matrix;
        Intrinsics.checkNotNull(matrix);
        // Shifts the image by the gap between where the focus point now lies and its target
        // position.
        matrix.postTranslate(targetX - bitmapCoordinates.x, targetY - bitmapCoordinates.y);
        touchImageView.fixTrans();
        touchImageView.setImageMatrix(touchImageView.matrix);
        // Reposts until the interpolation reaches 1; the last frame sets NONE so touch handling
        // resumes.
        if (interpolation < 1.0f) {
            touchImageView.postOnAnimation(this);
        } else {
            TouchImageView.setState(touchImageView, TouchMode.NONE);
        }

    }
}

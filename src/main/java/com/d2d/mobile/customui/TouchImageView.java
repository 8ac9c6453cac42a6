package com.d2d.mobile.customui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.widgets.TouchMode;
import app.ui.widgets.ZoomAnimation;
import app.ui.widgets.ZoomGestureListener;
import app.ui.widgets.ZoomTouchListener;

import v6.FlingAnimation;

/**
 * An image view that the user can pinch to zoom, double tap to zoom in or out, drag and fling.
 * The image first fits the view (centered); matrix then holds the zoom and the translation, and
 * getCurrentZoom() is the zoom relative to that fitted size. The touches are handled by
 * {@link ZoomTouchListener}, the taps and flings by {@link ZoomGestureListener}.
 */
public class TouchImageView extends AppCompatImageView {
    /** Zoom over the fitted size that a double tap zooms to when no double-tap scale was set. */
    public static final float DEFAULT_MAX_ZOOM = 3.0f;

    public final Matrix matrix = new Matrix();
    public final float[] matrixValues = new float[9];
    public TouchMode touchMode = TouchMode.NONE;
    /** The smallest zoom: the image as fitted into the view. */
    public float normalizedScale = 1.0f;
    /** The largest zoom, also the double-tap zoom unless setDoubleTapScale gave another. */
    public float defaultDoubleTapScale = DEFAULT_MAX_ZOOM;
    public float currentZoom = 1.0f;
    public float doubleTapScale;
    public boolean zoomEnabled = true;
    public int viewWidth;
    public int viewHeight;
    /** Size of the fitted image at zoom 1. */
    public float matchViewWidth;
    public float matchViewHeight;
    public FlingAnimation flingAnimation;
    public GestureDetector.OnDoubleTapListener doubleTapListener;
    public OnTouchListener userTouchListener;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
        super.setOnTouchListener(new ZoomTouchListener(this));
    }

    public static void setState(TouchImageView view, TouchMode mode) {
        view.touchMode = mode;
    }

    public static float getImageWidth(TouchImageView view) {
        return view.matchViewWidth * view.currentZoom;
    }

    public static float getImageHeight(TouchImageView view) {
        return view.matchViewHeight * view.currentZoom;
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    public float getDoubleTapScale() {
        return doubleTapScale;
    }

    public void setDoubleTapScale(float scale) {
        doubleTapScale = scale;
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        doubleTapListener = listener;
    }

    /** The view keeps its own touch listener; this one is told of every touch after it. */
    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        userTouchListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImageToView();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fitImageToView();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        fitImageToView();
    }

    /** Back to the fitted image, as after a new image. */
    public void resetZoom() {
        currentZoom = 1.0f;
        fitImageToView();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        matrix.getValues(matrixValues);
        float x = matrixValues[Matrix.MTRANS_X];
        if (getImageWidth(this) < viewWidth) {
            return false;
        }
        if (x >= -1 && direction < 0) {
            return false;
        }
        return Math.abs(x) + viewWidth + 1 < getImageWidth(this) || direction <= 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        viewWidth = measure(MeasureSpec.getMode(widthMeasureSpec), MeasureSpec.getSize(widthMeasureSpec), drawable.getIntrinsicWidth());
        viewHeight = measure(MeasureSpec.getMode(heightMeasureSpec), MeasureSpec.getSize(heightMeasureSpec), drawable.getIntrinsicHeight());
        setMeasuredDimension(viewWidth, viewHeight);
        fitImageToView();
    }

    private static int measure(int mode, int size, int drawableSize) {
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        if (mode == MeasureSpec.AT_MOST) {
            return Math.min(drawableSize, size);
        }
        return drawableSize;
    }

    /**
     * Fits the image into the view, centered, and keeps the current zoom around the view center.
     */
    public void fitImageToView() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        float scale = Math.min((float) viewWidth / drawableWidth, (float) viewHeight / drawableHeight);
        matchViewWidth = scale * drawableWidth;
        matchViewHeight = scale * drawableHeight;
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - matchViewWidth) / 2, (viewHeight - matchViewHeight) / 2);
        float zoom = currentZoom;
        currentZoom = 1.0f;
        if (zoom != 1.0f) {
            scaleImage(zoom, viewWidth / 2f, viewHeight / 2f, false);
        }
        fixTrans();
        setImageMatrix(matrix);
    }

    /**
     * Zooms by deltaScale around the focus (view coordinates), keeping the zoom between
     * normalizedScale and defaultDoubleTapScale; while pinching (stretch) it may pass them by a
     * quarter, and the pinch end springs it back.
     */
    public void scaleImage(double deltaScale, float focusX, float focusY, boolean stretch) {
        float lower = normalizedScale;
        float upper = defaultDoubleTapScale;
        if (stretch) {
            lower = normalizedScale * 0.75f;
            upper = defaultDoubleTapScale * 1.25f;
        }
        float origScale = currentZoom;
        currentZoom *= (float) deltaScale;
        if (currentZoom > upper) {
            currentZoom = upper;
            deltaScale = upper / origScale;
        } else if (currentZoom < lower) {
            currentZoom = lower;
            deltaScale = lower / origScale;
        }
        matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
        fixScaleTrans();
    }

    /** After a drag: keeps the image inside the view. */
    public void applyTranslation() {
        fixTrans();
    }

    /**
     * Keeps the image from leaving a gap at an edge: an image smaller than the view stays
     * centered on that axis, a larger one covers the view.
     */
    public void fixTrans() {
        matrix.getValues(matrixValues);
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];
        float fixX = fixTrans(transX, viewWidth, getImageWidth(this));
        float fixY = fixTrans(transY, viewHeight, getImageHeight(this));
        if (fixX != 0 || fixY != 0) {
            matrix.postTranslate(fixX, fixY);
        }
    }

    private static float fixTrans(float trans, float viewSize, float contentSize) {
        float minTrans;
        float maxTrans;
        if (contentSize <= viewSize) {
            minTrans = 0;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }
        if (trans < minTrans) {
            return -trans + minTrans;
        }
        if (trans > maxTrans) {
            return -trans + maxTrans;
        }
        return 0;
    }

    /** After a zoom: centers an axis where the image is smaller than the view, then fixTrans. */
    public void fixScaleTrans() {
        fixTrans();
        matrix.getValues(matrixValues);
        if (getImageWidth(this) < viewWidth) {
            matrixValues[Matrix.MTRANS_X] = (viewWidth - getImageWidth(this)) / 2;
        }
        if (getImageHeight(this) < viewHeight) {
            matrixValues[Matrix.MTRANS_Y] = (viewHeight - getImageHeight(this)) / 2;
        }
        matrix.setValues(matrixValues);
    }

    /**
     * The image pixel under the view point (x, y); with clipToBitmap the point is kept inside the
     * image.
     */
    public PointF transformCoordTouchToBitmap(float x, float y, boolean clipToBitmap) {
        matrix.getValues(matrixValues);
        Drawable drawable = getDrawable();
        float origW = drawable == null ? 0 : drawable.getIntrinsicWidth();
        float origH = drawable == null ? 0 : drawable.getIntrinsicHeight();
        float imageWidth = getImageWidth(this);
        float imageHeight = getImageHeight(this);
        float finalX = imageWidth == 0 ? 0 : (x - matrixValues[Matrix.MTRANS_X]) * origW / imageWidth;
        float finalY = imageHeight == 0 ? 0 : (y - matrixValues[Matrix.MTRANS_Y]) * origH / imageHeight;
        if (clipToBitmap) {
            finalX = Math.min(Math.max(finalX, 0), origW);
            finalY = Math.min(Math.max(finalY, 0), origH);
        }
        return new PointF(finalX, finalY);
    }

    /** The view point where the image pixel (bx, by) is drawn. */
    public PointF transformCoordBitmapToTouch(float bx, float by) {
        matrix.getValues(matrixValues);
        Drawable drawable = getDrawable();
        float origW = drawable == null ? 1 : Math.max(1, drawable.getIntrinsicWidth());
        float origH = drawable == null ? 1 : Math.max(1, drawable.getIntrinsicHeight());
        float finalX = matrixValues[Matrix.MTRANS_X] + getImageWidth(this) * (bx / origW);
        float finalY = matrixValues[Matrix.MTRANS_Y] + getImageHeight(this) * (by / origH);
        return new PointF(finalX, finalY);
    }

    /** Pinch zoom; at the end a zoom outside the limits animates back inside them. */
    private final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            setState(TouchImageView.this, TouchMode.ZOOM);
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
            setImageMatrix(matrix);
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            setState(TouchImageView.this, TouchMode.NONE);
            float target = Math.min(Math.max(currentZoom, normalizedScale), defaultDoubleTapScale);
            if (target != currentZoom) {
                postOnAnimation(new ZoomAnimation(TouchImageView.this, target, viewWidth / 2f, viewHeight / 2f, true));
            }
        }
    }
}

/*
 * Custom view that draws a sampled ECG trace as wrapped rows on a white background with grey grid
 * lines, plus a calibration pulse whose label follows the current zoom. The constructor sizes
 * everything from the given pixel width and picks the starting zoom, and onDraw lays samples left
 * to right, wrapping to a new row at the right edge. Touches pass through dispatchTouchEvent to a
 * GestureDetector that calls back into this view: single taps cycle the zoom, and horizontal
 * flings ask the page listener, cast to ECGDetailActivity, to show the next or previous result.
 */
package app.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.common.ViewTouchListener;

import com.d2d.mobile.screens.todays_health_detail.ECGDetailActivity;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class EcgChartView extends View implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    public Paint gridPaint;
    /**
     * Height of one sample unit before zoom; at zoom 1 a sample of 1.0 rises half of this above
     * the row baseline.
     */
    public float amplitudeUnit;
    /**
     * True when built with no samples; then no paints or detector exist and taps are ignored.
     */
    public boolean empty;

    public GestureDetector gestureDetector;

    public OnPageScrolledListener pageListener;
    public ViewGroup parent;

    /**
     * Position of the last ACTION_DOWN, compared with each move to tell horizontal drags from
     * vertical ones.
     */
    public float downX;
    public float downY;
    /**
     * Vertical multiplier taken from zoomLevels at zoomIndex; stays 0 when there are no samples.
     */
    public double zoomFactor;
    public Paint labelPaint;
    public final double[] samples;

    public Paint tracePaint;
    public float touchX;
    public float touchY;
    public float viewWidth;
    /**
     * Zoom steps cycled by single taps; zoomIndex must stay within these three entries.
     */
    public final double[] zoomLevels;
    public int zoomIndex;

    public Paint titlePaint;


    /**
     * Vertical space per trace row: amplitudeUnit plus 20 px.
     */
    public float rowHeight;
    /**
     * Horizontal pixels per sample, so 875 samples span the full width.
     */
    public float xScale;



    public EcgChartView(Context context, double[] samples, int width, int zoomIndex) {
        super(context);
        this.empty = true;
        this.zoomLevels = new double[]{0.5d, 1.0d, 2.0d};
        this.zoomIndex = zoomIndex;
        this.samples = samples;
        // With no samples all setup is skipped, so onDraw draws nothing and touches get default
        // View handling.
        if (samples.length == 0) {
            return;
        }
        this.empty = false;
        Paint grid = new Paint();
        this.gridPaint = grid;
        grid.setAntiAlias(true);
        this.gridPaint.setStyle(Paint.Style.FILL);
        this.gridPaint.setStrokeWidth(1.5f);
        this.gridPaint.setColor(Color.argb(255, 204, 204, 204));
        Paint label = new Paint();
        this.labelPaint = label;
        label.setAntiAlias(true);
        this.labelPaint.setTextSize(15.0f);
        this.labelPaint.setStyle(Paint.Style.FILL);
        this.labelPaint.setStrokeWidth(1.5f);
        this.labelPaint.setColor(Color.argb(255, 0, 0, 0));
        Paint title = new Paint();
        this.titlePaint = title;
        title.setTextSize(25.0f);
        this.titlePaint.setStyle(Paint.Style.FILL);
        this.titlePaint.setStrokeWidth(1.8f);
        this.titlePaint.setColor(Color.argb(255, 204, 204, 204));
        this.titlePaint.setFakeBoldText(true);
        Paint trace = new Paint();
        this.tracePaint = trace;
        trace.setAntiAlias(true);
        this.tracePaint.setStyle(Paint.Style.STROKE);
        this.tracePaint.setStrokeWidth(4.0f);
        this.tracePaint.setColor(Color.argb(255, 48, 100, 0));
        if (context != null) {
            this.gestureDetector = new GestureDetector(context, this);
            setOnTouchListener(new ViewTouchListener(1, this));
        }
        this.viewWidth = (float) width;
        // Example: width 875 gives xScale 1, amplitudeUnit 875*8/35 = 200 and rowHeight 220.
        this.xScale = (float) (((double) width) / 875.0d);
        float unit = (float) (((double) (width * 8)) / 35.0d);
        this.amplitudeUnit = unit;
        this.rowHeight = unit + 20.0f;
        getMinAndMax();
    }

    /**
     * Only refreshes zoomFactor from zoomIndex; an index outside 0 to 2 throws here.
     */
    public void getMinAndMax() {
        this.zoomFactor = this.zoomLevels[this.zoomIndex];
    }


    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // ACTION_DOWN (0) resets the drag origin.
        if (motionEvent.getAction() == 0) {
            this.touchX = motionEvent.getX();
            this.touchY = motionEvent.getY();
            this.downX = this.touchX;
            this.downY = this.touchY;
        }
        if (motionEvent.getAction() == 2) {
            this.touchX = motionEvent.getX();
            this.touchY = motionEvent.getY();
            // During ACTION_MOVE (2), a drag wider than it is tall since the down stops the parent
            // from intercepting, so a scrolling container does not take horizontal swipes meant
            // for flings; without setParent this step is skipped.
            if (Math.abs(this.downX - this.touchX) > Math.abs(this.downY - this.touchY) && this.parent != null) {
                this.parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Events the detector consumes are reported handled; others fall back to normal View
        // dispatch.
        if (this.gestureDetector == null || !this.gestureDetector.onTouchEvent(motionEvent)) {
            return super.dispatchTouchEvent(motionEvent);
        }
        return true;
    }

    public final void onDraw(Canvas canvas) {
        if (this.samples != null) {
            double[] data = this.samples;
            if (data.length != 0) {
                canvas.drawColor(-1);
                // Ten grid lines, one rowHeight apart, starting at the top edge.
                for (int row = 0; 10 > row; row++) {
                    float lineY = ((float) row) * this.rowHeight;
                    canvas.drawLine(0.0f, lineY, 0.0f + this.viewWidth, lineY, this.gridPaint);
                }
                // calibration pulse at the start of the first row, with its label
                float rowHeight = this.rowHeight / 2.0f;
                // Here rowHeight is the first row's half-row baseline. The pulse top sits
                // amplitudeUnit/2 above it, the height a sample of 1.0 reaches at zoom 1, so the
                // 1/zoom label holds at every zoom: at zoom 2 a sample of 0.5 reaches it and the
                // label reads 0.5mV.
                float pulseTop = (float) (((double) rowHeight) - (((double) this.amplitudeUnit) * 0.5d));
                canvas.drawLine(0.0f, rowHeight, 13.0f, rowHeight, this.labelPaint);
                canvas.drawLine(13.0f, rowHeight, 13.0f, pulseTop, this.labelPaint);
                canvas.drawLine(13.0f, pulseTop, 33.0f, pulseTop, this.labelPaint);
                canvas.drawLine(33.0f, rowHeight, 33.0f, pulseTop, this.labelPaint);
                canvas.drawLine(33.0f, rowHeight, 46.0f, rowHeight, this.labelPaint);
                double millivolts = 1.0d / this.zoomFactor;
                // Values above 0.5 (zoom 0.5 gives 2, zoom 1 gives 1) go to
                // HashCombiner.formatNumber as whole numbers with the unit; otherwise the double
                // is printed directly, as in 0.5mV.
                String label = millivolts > 0.5d ? HashCombiner.formatNumber(new StringBuilder(), (int) millivolts, "mV") : millivolts + "mV";
                canvas.drawText(label, 5.0f, rowHeight + 20.0f, this.labelPaint);
                float prevX = 0.0f;
                int rowOffset = 0;
                int column = 0;
                float prevY = 0.0f;
                for (int index = 0; index < data.length; index++) {
                    // The first row starts 56 px in, clear of the pulse that ends at 46 px; later
                    // rows start at 0.
                    float x = rowOffset == 0 ? (((float) column) * this.xScale) + 56.0f : (((float) column) * this.xScale) + 0.0f;
                    // Positive samples go up: the current row's baseline minus zoom *
                    // amplitudeUnit/2 * sample.
                    float y = (float) (((double) rowHeight) + ((double) rowOffset) - (((this.zoomFactor * 0.5d) * ((double) this.amplitudeUnit)) * data[index]));
                    // A zeroed previous point means no segment is drawn into the first sample.
                    if (index == 0) {
                        prevX = 0.0f;
                        prevY = 0.0f;
                    }
                    // A zero previous coordinate lifts the pen, which is how the jump after a row
                    // wrap is left undrawn.
                    if (!(prevX == 0.0f || prevY == 0.0f)) {
                        canvas.drawLine(prevX, prevY, x, y, this.tracePaint);
                    }
                    column++;
                    // wrap to the next row once the trace reaches the right edge
                    if (x >= 0.0f + this.viewWidth) {
                        column = 0;
                        x = 0.0f;
                        y = 0.0f;
                        // The sample at the edge is still joined to its neighbour before wrapping;
                        // the zeroed x and y then keep the next sample from joining it, and the
                        // new offset is truncated to whole pixels.
                        rowOffset = (int) (((float) rowOffset) + this.rowHeight);
                    }
                    prevY = y;
                    prevX = x;
                }
                return;
            }
        }
    }

    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true claims the down event so the detector keeps getting the rest of the
        // gesture.
        return true;
    }

    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        // Flings more vertical than horizontal are left unhandled.
        if (Math.abs(motionEvent.getX() - motionEvent2.getX()) < Math.abs(motionEvent.getY() - motionEvent2.getY())) {
            return false;
        }
        // A leftward fling of over 120 px moves to the next result.
        if (motionEvent.getX() - motionEvent2.getX() > 120.0f) {
            if (this.pageListener != null) {
                // The listener must be an ECGDetailActivity, as any other OnPageScrolledListener fails this
                // cast.
                ECGDetailActivity activity = (ECGDetailActivity) this.pageListener;
                Collection results = activity.getResults();
                boolean noResults = results == null || results.isEmpty();
                if (!noResults) {
                    List list = activity.getResults();
                    Integer count = list != null ? Integer.valueOf(list.size()) : null;
                    Intrinsics.checkNotNull(count);
                    int intValue = count;
                    // Only the first 30 results can be paged to: with 45 results and current index
                    // 29, next is 30, not below the limit of 30, so nothing changes.
                    int limit = intValue > 30 ? 30 : intValue;
                    int next = activity.getCurrentIndex() + 1;
                    if (next < limit) {
                        activity.showItem(next);
                    }
                }
            }
            // Horizontal flings past the threshold report handled even when no page changes.
            return true;
        } else if (motionEvent.getX() - motionEvent2.getX() >= -120.0f) {
            return false;
        } else {
            if (this.pageListener != null) {
                ECGDetailActivity activity = (ECGDetailActivity) this.pageListener;
                Collection results = activity.getResults();
                boolean noResults = results == null || results.isEmpty();
                if (!noResults) {
                    // Paging back stops at index 0.
                    if (activity.getCurrentIndex() > 0) {
                        activity.showItem(activity.getCurrentIndex() - 1);
                    }
                }
            }
            return true;
        }
    }

    public final void onLongPress(MotionEvent motionEvent) {
    }

    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        // Claims scrolls only when they are more horizontal than vertical.
        return Math.abs(motionEvent.getX() - motionEvent2.getX()) > Math.abs(motionEvent.getY() - motionEvent2.getY());
    }

    public final void onShowPress(MotionEvent motionEvent) {
    }

    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // With no samples, taps are consumed without changing the zoom.
        if (this.empty) {
            return true;
        }
        // Cycles 0.5, 1, 2 and back to 0.5, then redraws with the new vertical scale and label.
        if (this.zoomIndex == this.zoomLevels.length - 1) {
            this.zoomIndex = 0;
        } else {
            this.zoomIndex++;
        }
        this.zoomFactor = this.zoomLevels[this.zoomIndex];
        postInvalidate();
        return true;
    }

    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    public final boolean onDoubleTap(MotionEvent motionEvent) {
        return false;
    }

    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }


    public void setOnPageScrolledListener(OnPageScrolledListener itemCallback) {
        this.pageListener = itemCallback;
    }


    public int getCurrentZoomPosition() {
        return this.zoomIndex;
    }

    public void setParent(ViewGroup viewGroup) {
        this.parent = viewGroup;
    }
}

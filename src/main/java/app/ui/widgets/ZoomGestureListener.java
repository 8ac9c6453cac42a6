/*
 * Turns gestures detected on a TouchImageView into zoom and pan actions: double taps start a
 * ZoomAnimation, flings start a FlingAnimation, and long presses and single taps become the view's
 * long click and click. The view's own double-tap listener, when set, is notified first or takes
 * the place of the default tap handling.
 */
package app.ui.widgets;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.d2d.mobile.customui.TouchImageView;

import kotlin.jvm.internal.Intrinsics;

import v6.FlingAnimation;

public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TouchImageView view;

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        boolean consumed = false;
        // With zoom disabled, double taps are ignored and false is returned, without calling the
        // view's listener.
        if (view.zoomEnabled) {
            GestureDetector.OnDoubleTapListener listener = this.view.doubleTapListener;
            boolean previousResult = false;
            if (listener != null) {
                previousResult = listener.onDoubleTap(e);
            }
            // A zoom starts only when the view is idle; otherwise the view listener's result is
            // returned.
            if (this.view.touchMode == TouchMode.NONE) {
                float defaultScale = this.view.getDoubleTapScale() == 0.0f ? this.view.defaultDoubleTapScale : this.view.getDoubleTapScale();
                // When the current zoom equals normalizedScale, the target is the double-tap scale
                // (the default one when it is 0); otherwise the target is normalizedScale.
                float currentNormalizedScale = this.view.getCurrentZoom() == this.view.normalizedScale ? defaultScale : this.view.normalizedScale;
                TouchImageView imageView = this.view;

                imageView.postOnAnimation(new ZoomAnimation(imageView, currentNormalizedScale, e.getX(), e.getY(), false));
                consumed = true;
            } else {
                consumed = previousResult;
            }
        }
        return consumed;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        GestureDetector.OnDoubleTapListener listener = this.view.doubleTapListener;
        return listener != null ? listener.onDoubleTapEvent(e) : false;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        FlingAnimation flingAnimation = this.view.flingAnimation;
        // The running fling is cancelled and replaced, and the new one is kept on the view so a
        // later fling or touch down can cancel it.
        if (flingAnimation != null) {
            flingAnimation.cancel();
        }

        // Velocities are truncated to whole pixels per second.
        FlingAnimation flingAnimation2 = new FlingAnimation(this.view, (int) velocityX, (int) velocityY);

        this.view.postOnAnimation(flingAnimation2);
        this.view.flingAnimation = flingAnimation2;

        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.view.performLongClick();
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        GestureDetector.OnDoubleTapListener listener = this.view.doubleTapListener;
        // Click listeners fire only when no double-tap listener is set, since that listener
        // otherwise takes the tap.
        return listener != null ? listener.onSingleTapConfirmed(e) : this.view.performClick();
    }

    public ZoomGestureListener(TouchImageView view) {
        super();
        this.view = view;
    }
}

/*
 * Touch listener for a TouchImageView that feeds each event to the view's gesture and scale
 * detectors, then pans the image with one-finger drags. The mode is read after the detectors run,
 * so pinch-zoom or animated-zoom states skip drag handling. The image matrix is applied after
 * every event, and the view's user listener is notified last.
 */
package app.ui.widgets;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.d2d.mobile.customui.TouchImageView;

import kotlin.jvm.internal.Intrinsics;

import v6.FlingAnimation;

public final class ZoomTouchListener implements View.OnTouchListener {

    public final TouchImageView view;
    /**
     * Last touch position, used to turn each move into a delta.
     */
    public final PointF lastTouch;

    public ZoomTouchListener(TouchImageView view) {
        this.view = view;
        lastTouch = new PointF();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");

        if (this.view.getDrawable() != null) {
            if (this.view.zoomEnabled) {
                // Double taps, flings and taps are detected only when zoom is enabled; the scale
                // detector is always fed.
                this.view.gestureDetector.onTouchEvent(event);
            }
            this.view.scaleDetector.onTouchEvent(event);
            PointF curr = new PointF(event.getX(), event.getY());
            TouchMode mode = this.view.touchMode;
            TouchMode none = TouchMode.NONE;

            Matrix matrix = this.view.matrix;
            if (mode == none || mode == TouchMode.DRAG || mode == TouchMode.FLING) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        this.lastTouch.set(curr);

                        // A touch down stops a running fling so the finger takes over.
                        FlingAnimation flingAnimation = this.view.flingAnimation;
                        if (flingAnimation != null) {
                            flingAnimation.cancel();
                        }

                        TouchImageView.setState(this.view, TouchMode.DRAG);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (this.view.touchMode == TouchMode.DRAG) {
                            float deltaX = curr.x - this.lastTouch.x;
                            float deltaY = curr.y - this.lastTouch.y;

                            // An axis on which the image fits inside the view does not move: an
                            // 800 px wide image in a 1080 px view ignores horizontal deltas.
                            float fixTransX = TouchImageView.getImageWidth(this.view) <= this.view.viewWidth ? 0.0f : deltaX;
                            float fixTransY = TouchImageView.getImageHeight(this.view) <= this.view.viewHeight ? 0.0f : deltaY;

                            Intrinsics.checkNotNull(matrix);
                            matrix.postTranslate(fixTransX, fixTransY);
                            this.view.applyTranslation();

                            this.lastTouch.set(curr.x, curr.y);
                        }
                        break;


                    // Lifting any finger ends the drag.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_POINTER_UP:
                        TouchImageView.setState(this.view, TouchMode.NONE);
                        break;
                }
            }

            this.view.setImageMatrix(matrix);

            View.OnTouchListener userListener = this.view.userTouchListener;
            if (userListener != null) {
                userListener.onTouch(v, event);
            }

            // Events are reported consumed whenever a drawable is present.
            return true;
        }
        // Without a drawable the state resets and the event goes unhandled.
        TouchImageView.setState(this.view, TouchMode.NONE);
        return false;
    }
}

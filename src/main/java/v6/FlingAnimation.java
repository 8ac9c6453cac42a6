package v6;

import android.graphics.Matrix;
import android.widget.OverScroller;

import app.ui.widgets.TouchMode;

import com.d2d.mobile.customui.TouchImageView;

/**
 * The fling of a {@link TouchImageView}: an OverScroller carries the image on with the release
 * velocity, within the range where it still covers the view, one step per animation frame.
 */
public final class FlingAnimation implements Runnable {
    public final TouchImageView view;
    public final OverScroller scroller;
    public int currX;
    public int currY;

    public FlingAnimation(TouchImageView view, int velocityX, int velocityY) {
        this.view = view;
        TouchImageView.setState(view, TouchMode.FLING);
        scroller = new OverScroller(view.getContext());
        view.matrix.getValues(view.matrixValues);
        int startX = (int) view.matrixValues[Matrix.MTRANS_X];
        int startY = (int) view.matrixValues[Matrix.MTRANS_Y];
        float imageWidth = TouchImageView.getImageWidth(view);
        float imageHeight = TouchImageView.getImageHeight(view);
        int minX;
        int maxX;
        int minY;
        int maxY;
        // An axis on which the image is smaller than the view does not move.
        if (imageWidth > view.viewWidth) {
            minX = view.viewWidth - (int) imageWidth;
            maxX = 0;
        } else {
            minX = startX;
            maxX = startX;
        }
        if (imageHeight > view.viewHeight) {
            minY = view.viewHeight - (int) imageHeight;
            maxY = 0;
        } else {
            minY = startY;
            maxY = startY;
        }
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        currX = startX;
        currY = startY;
    }

    /** Stops the fling where it is. */
    public void cancel() {
        TouchImageView.setState(view, TouchMode.NONE);
        scroller.forceFinished(true);
    }

    @Override
    public void run() {
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            view.matrix.postTranslate(newX - currX, newY - currY);
            currX = newX;
            currY = newY;
            view.fixTrans();
            view.setImageMatrix(view.matrix);
            view.postOnAnimation(this);
        }
    }
}

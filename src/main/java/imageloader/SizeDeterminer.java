/*
 * Works out how many pixels an image view offers in each direction after padding, with 0 meaning
 * not yet known. Each dimension tries the measured view size first, then the layout-params size,
 * and for wrap-content falls back to the larger screen side. It also holds the queued size
 * callbacks and the pre-draw listener that ImageViewTarget registers and clears.
 */
package imageloader;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import appstate.AppState;

import java.util.ArrayList;

import com.bumptech.glide.util.Preconditions;

public final class SizeDeterminer {
    /**
     * Static, so the display size is looked up once and then shared by every instance.
     */
    public static Integer maxDisplayDimension;
    public final ArrayList callbacks = new ArrayList();
    public final View view;
    public AppState preDrawListener;

    public SizeDeterminer(View view) {
        this.view = view;
    }

    public final int resolveDimension(int viewState, int layoutParamState, int padding) {
        // Padding is subtracted from each candidate. A 200 px view with 16 px padding gives 184,
        // while a 10 px view gives -6 and moves on to the layout params.
        int targetDimension = viewState - padding;
        if (targetDimension > 0) {
            return targetDimension;
        }
        targetDimension = layoutParamState - padding;
        if (targetDimension > 0) {
            return targetDimension;
        }
        View view = this.view;
        // Returns 0 while a layout is pending, or when the params hold anything other than -2
        // (WRAP_CONTENT). For example, MATCH_PARENT (-1) with no measured size gives 0.
        if (view.isLayoutRequested() || layoutParamState != -2) {
            return 0;
        }
        // Wrap-content with no pending layout falls back to the larger screen dimension.
        Context context = view.getContext();
        if (maxDisplayDimension == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            Preconditions.checkNotNull(windowManager);
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            // Takes the larger side, so a 1080 x 2340 display gives 2340 for both width and
            // height.
            maxDisplayDimension = Math.max(point.x, point.y);
        }
        return maxDisplayDimension.intValue();
    }

    public final int getTargetHeight() {
        View view = this.view;
        int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout params count as 0, which leads to the measured size or 0, never to the
        // screen fallback.
        int layoutParamTargetDimen = layoutParams != null ? layoutParams.height : 0;
        return resolveDimension(view.getHeight(), layoutParamTargetDimen, verticalPadding);
    }

    public final int getTargetWidth() {
        View view = this.view;
        int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int layoutParamTargetDimen = layoutParams != null ? layoutParams.width : 0;
        return resolveDimension(view.getWidth(), layoutParamTargetDimen, horizontalPadding);
    }
}

/*
 * Page-change listener for dots indicators whose resetDot acts only when type is 0. It returns the
 * dot at the given position to the indicator's dot size and lets DotsIndicator restyle it; other
 * types do nothing.
 */
package app.dots;

import android.view.View;

import com.d2d.mobile.customui.viewpagerdotsindicator.BaseDotsIndicator;
import com.d2d.mobile.customui.viewpagerdotsindicator.DotsIndicator;

import app.util2.GalleryPathResolver;

public final class DotPageListener extends ScanListener {
    public final int type;
    public final BaseDotsIndicator indicator;


    @Override
    public final void resetDot(int position) {
        if (type == 0) {
            final DotsIndicator dotsIndicator = (DotsIndicator) indicator;
            Object obj = dotsIndicator.dots.get(position);

            View fromObj = (View) obj;
            // The size is truncated to int, and position must index an existing dot.
            GalleryPathResolver.setViewWidth(fromObj, (int) dotsIndicator.getDotsSize());

            dotsIndicator.updateDot(position);

        }
    }

    public DotPageListener(BaseDotsIndicator indicators, int param_type) {

        type = param_type;
        indicator = indicators;

    }

}

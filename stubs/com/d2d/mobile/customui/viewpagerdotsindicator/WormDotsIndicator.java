package com.d2d.mobile.customui.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the dots indicator library's worm variant (com.tbuonomo:dotsindicator, copied into
 * the app's package and not served by the registry): the dots of DotsIndicator plus the worm, one
 * view in the selected colour whose layout width app.dots.WormWidthProperty animates as it
 * stretches from one dot to the next.
 */
public class WormDotsIndicator extends DotsIndicator {

    public View wormView;

    public WormDotsIndicator(Context context) {
        this(context, null);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        wormView = new View(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(size / 2f);
        shape.setColor(selectedDotColor);
        wormView.setBackground(shape);
        wormView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
    }

    @Override
    public void refreshDots() {
        super.refreshDots();
        if (wormView != null && viewPager != null && getChildCount() > 0) {
            // The worm sits over the current page's dot.
            addView(wormView, Math.min(viewPager.getCurrentItem(), getChildCount()));
        }
    }
}

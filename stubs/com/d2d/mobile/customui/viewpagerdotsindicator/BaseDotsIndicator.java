package com.d2d.mobile.customui.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Stand-in for the dots indicator library's base view (com.tbuonomo:dotsindicator, copied into the
 * app's package and not served by the registry): the dot views in page order, their size, whether a
 * tap on a dot selects its page, and updateDot(position), which redraws one dot for the current page.
 */
public abstract class BaseDotsIndicator extends LinearLayout {

    public final ArrayList<View> dots = new ArrayList<>();
    public float dotsSize;
    public boolean dotsClickable = true;

    public BaseDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotsSize = 8 * getResources().getDisplayMetrics().density;
    }

    public float getDotsSize() {
        return dotsSize;
    }

    public boolean getDotsClickable() {
        return dotsClickable;
    }

    /** Redraws the dot at position for the pager's current page. */
    public abstract void updateDot(int position);
}

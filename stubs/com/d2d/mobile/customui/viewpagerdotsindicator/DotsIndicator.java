/*
 * Rebuilds one oval dot per adapter page when attached and on every page selection, colouring the
 * current page's dot with selectedDotColor; with no pager or adapter no dots are shown.
 */
package com.d2d.mobile.customui.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the dots page indicator (com.tbuonomo:dotsindicator, copied into the app's package
 * and not served by the registry): one dot per page of the attached ViewPager, the current page's
 * dot drawn in the selected colour.
 */
public class DotsIndicator extends BaseDotsIndicator {

    public int dotsColor = 0xFFBDBDBD;
    public int selectedDotColor = 0xFF1976D2;
    public ViewPager viewPager;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshDots();
            }
        });
        refreshDots();
    }

    public void refreshDots() {
        removeAllViews();
        dots.clear();
        if (viewPager == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter != null ? adapter.getCount() : 0;
        int size = (int) getDotsSize();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == viewPager.getCurrentItem() ? selectedDotColor : dotsColor);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
            dots.add(dot);
        }
    }

    @Override
    public void updateDot(int position) {
        if (viewPager == null || position < 0 || position >= dots.size()) {
            return;
        }
        View dot = dots.get(position);
        if (dot.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) dot.getBackground()).setColor(
                    position == viewPager.getCurrentItem() ? selectedDotColor : dotsColor);
        }
    }
}

package com.d2d.mobile.customui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One bullet of a reading row (the blood pressure progress row): a filled circle with a thin
 * vertical line under it that joins it to the reading's bar. The line sits in {@link #lineLayout}
 * (hidden for a zero-length line); circle and line share one colour.
 */
public class CircleLineView extends LinearLayout {
    public final View circleView;
    public final LinearLayout lineLayout;
    public final View lineView;
    private final GradientDrawable circle = new GradientDrawable();
    private int color = Color.GRAY;

    public CircleLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        circle.setShape(GradientDrawable.OVAL);
        circleView = new View(context);
        circleView.setBackground(circle);
        addView(circleView, new LayoutParams(0, 0));
        lineLayout = new LinearLayout(context);
        lineLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        lineView = new View(context);
        lineLayout.addView(lineView, new LayoutParams(2, 0));
        addView(lineLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setCircleLineColor(color);
    }

    /** Diameter of the circle in pixels. */
    public void setCircleSize(int size) {
        LayoutParams params = (LayoutParams) circleView.getLayoutParams();
        params.width = size;
        params.height = size;
        circleView.setLayoutParams(params);
    }

    public void setCircleLineColor(int color) {
        this.color = color;
        circle.setColor(color);
        lineView.setBackgroundColor(color);
    }

    public int getCircleLineColor() {
        return color;
    }
}

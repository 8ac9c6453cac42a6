package com.d2d.mobile.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The strip at the top of a screen that stands in for the system status bar; the screens lay their
 * own status views into it.
 */
public class BaseStatusBar extends LinearLayout {

    public BaseStatusBar(Context context) {
        super(context);
    }

    public BaseStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Stand-in for ru.rambler.libs.swipe_layout.SwipeLayout of the rambler swipe-layout library (not
 * served by the registry). The rows that use it only tag it and show or hide it, so it lays its
 * children out as a FrameLayout: the row's content with its swipe actions behind it.
 */
package ru.rambler.libs.swipe_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    /** The library's idle (not dragging, not settling) state. */
    public static final int n = 0;

    /** The drag helper settling a released swipe; this stand-in does not drag, so none is set. */
    public app.drag.DragHelper a;


    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Closes an open swipe: the row's content slides back over its actions. */
    public void close() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(0f);
        }
    }
}

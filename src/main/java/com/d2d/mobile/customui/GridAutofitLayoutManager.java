/*
 * Sets the grid's span count to how many fixed-width columns fit across the available space.
 * onLayoutChildren recomputes it only once the view has a nonzero size and the width is dirty or
 * the size differs from the last recorded pass.
 */
package com.d2d.mobile.customui;

import android.content.Context;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridAutofitLayoutManager extends GridLayoutManager {
    public int lastHeight;
    public int lastWidth;
    public boolean dirty = true;
    public int columnWidth;

    public GridAutofitLayoutManager(Context context, int i) {
        // Starts with one span; onLayoutChildren replaces it once a nonzero size is known.
        super(context, 1);
        if (i <= 0) {
            // Default column width of 48dp
            this.columnWidth = (int) TypedValue.applyDimension(1, 48.0f, context.getResources().getDisplayMetrics());
        }
        // A positive width replaces the default; columnWidth starts at 0, so any positive value
        // passes the inequality.
        if (i > 0 && i != this.columnWidth) {
            this.columnWidth = i;
            this.dirty = true;
        }
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        int width = getWidth();
        int height = getHeight();

        // Recompute the span count when the column width or the available size changed
        if (this.columnWidth > 0 && width > 0 && height > 0 && (this.dirty || this.lastWidth != width || this.lastHeight != height)) {
            int totalSpace;
            // Orientation 1 is vertical, so columns divide the width; in horizontal orientation
            // they divide the height.
            if (getOrientation() == 1) {
                totalSpace = (width - getPaddingRight()) - getPaddingLeft();
            } else {
                totalSpace = (height - getPaddingTop()) - getPaddingBottom();
            }
            // Example: 1080 px with no padding over 300 px columns gives 3 spans; a column wider
            // than the space still yields 1.
            setSpanCount(Math.max(1, totalSpace / this.columnWidth));
            this.dirty = false;
        }
        this.lastWidth = width;
        this.lastHeight = height;
        super.onLayoutChildren(recycler, state);
    }
}

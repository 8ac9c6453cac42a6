/*
 * Lays items out in a vertical, non-reversed list whose smoothScrollToPosition builds a new
 * SnapToStartScroller for each call from this manager and the context kept at construction,
 * targets the requested position and starts it.
 */
package com.d2d.mobile.customui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapToStartScroller;

public final class SnappingLinearLayoutManager extends LinearLayoutManager {
    public final Context context;

    public SnappingLinearLayoutManager(FragmentActivity context) {
        super(context, 1, false);
        this.context = context;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        RecyclerView.SmoothScroller scroller = new SnapToStartScroller(this, this.context, 2);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}

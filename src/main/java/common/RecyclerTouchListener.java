/*
 * Forwards each of RecyclerView's three item-touch callbacks unchanged to one
 * RecyclerItemTouchListener, built for the same list and callback, which recognises the taps and
 * long presses.
 */
package common;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.RecyclerItemTouchListener;

/** Turns touches on a list's rows into taps and long presses for a MonitoringCallback (RecyclerItemTouchListener). */
public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerItemTouchListener touches;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, MonitoringCallback callback) {
        this.touches = new RecyclerItemTouchListener(context, recyclerView, callback);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // Returning true claims the gesture, so RecyclerView sends the rest of its events to
        // onTouchEvent instead of to the rows.
        return touches.onInterceptTouchEvent(recyclerView, event);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        touches.onTouchEvent(recyclerView, event);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
        touches.onRequestDisallowInterceptTouchEvent(disallow);
    }
}

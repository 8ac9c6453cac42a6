/*
 * Turns touches on a RecyclerView into row clicks. onInterceptTouchEvent finds the child under the
 * touch. When the GestureDetector, driven by RecyclerGestureListener, accepts the event, the
 * listener gets that child and its adapter position. Returning false leaves every event to the
 * list, so scrolling still works. The second constructor wraps a Kotlin lambda. onTouchEvent and
 * onRequestDisallowInterceptTouchEvent only log.
 */
package app.recycler;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.RecyclerGestureListener;

import app.logging.Logger2;

public final class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

    public final RecyclerClickListener listener;
    public final GestureDetector gestureDetector;

    public RecyclerItemTouchListener(Context context, final RecyclerView recyclerView, RecyclerClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new RecyclerGestureListener(recyclerView, this, 1));
    }

    /** Rows reported to onClick as (row view, adapter position); a long press counts as a tap. */
    public RecyclerItemTouchListener(Context context, final RecyclerView recyclerView, final kotlin.jvm.functions.Function2<View, Integer, kotlin.Unit> onClick) {
        this(context, recyclerView, new RecyclerClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onClick.invoke(view, position);
            }

            @Override
            public void onItemLongClick(int position) {
                // The holder is null when that position is not laid out, so the lambda can receive
                // a null view.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                onClick.invoke(holder != null ? holder.itemView : null, position);
            }
        });
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        Logger2.logUnsupported("onRequestDisallowInterceptTouchEvent", false);
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        // Null when the touch falls outside every child, for example below the last row, and then
        // no click is reported.
        View child = view.findChildViewUnder(e.getX(), e.getY());

        if (child != null && listener != null && gestureDetector != null && gestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a child being
            // removed; the listener receives that value unchanged.
            listener.onItemClick(child, view.getChildAdapterPosition(child));
        }

        // With false, the RecyclerView never hands this listener the gesture, so onTouchEvent
        // below is not called for these events.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        Logger2.logUnsupported("onTouchEvent", false);
    }

}

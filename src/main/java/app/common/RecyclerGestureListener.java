package app.common;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.RecyclerItemTouchListener;

/**
 * Gestures on the rows of a RecyclerView for a {@link RecyclerItemTouchListener}: a single tap
 * counts as the end of a click (so the touch listener reports it), a long press on a row is
 * reported to the row listener by adapter position. kind tells the callers apart; they all share
 * this behaviour.
 */
public final class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final RecyclerItemTouchListener owner;
    public final int kind;

    public RecyclerGestureListener(RecyclerView recyclerView, RecyclerItemTouchListener owner, int kind) {
        this.recyclerView = recyclerView;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // A press outside every row, or a listener that was never given, reports nothing.
        if (child != null && owner.listener != null) {
            owner.listener.onItemLongClick(recyclerView.getChildAdapterPosition(child));
        }
    }
}

/*
 * Gives a notes row direct access to its SwipeLayout, left and right action containers, and four
 * text views for title, subtitle, detail and status; it declares no binding variables, so the
 * caller fills the views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public abstract class NotesListRowBinding extends ViewDataBinding {

    public final LinearLayout actionLeft;
    public final LinearLayout actionRight;
    public final SwipeLayout swipeLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView statusView;

    public NotesListRowBinding(Object obj, View view, LinearLayout actionLeft, LinearLayout actionRight, SwipeLayout swipeLayout, TextView titleView, TextView subtitleView, TextView detailView,
                             TextView statusView) {
        // Zero observed fields are reserved, and each view is stored as passed.
        super(view, 0, obj);
        this.actionLeft = actionLeft;
        this.actionRight = actionRight;
        this.swipeLayout = swipeLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.statusView = statusView;
    }
}

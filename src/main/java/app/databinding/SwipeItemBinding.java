/*
 * Declares the view references for a swipeable list item: a SwipeLayout, a content area with icon,
 * title, subtitle and divider, and left, right and action containers. The constructor stores each
 * given view in its final field, and subclasses add the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public abstract class SwipeItemBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout leftContainer;
    public final RelativeLayout contentLayout;
    public final LinearLayout rightContainer;
    public final LinearLayout actionsContainer;
    public final SwipeLayout swipeLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;
    
    /**
     * Each argument goes unchanged into the field of the same role, and none is checked for null.
     */
    public SwipeItemBinding(Object bindingComponent, View view, ImageView icon, LinearLayout leftContainer, RelativeLayout contentLayout, LinearLayout rightContainer, LinearLayout actionsContainer, SwipeLayout swipeLayout, TextView titleText, TextView subtitleText, View divider) {
        super(view, 0, bindingComponent);
        this.icon = icon;
        this.leftContainer = leftContainer;
        this.contentLayout = contentLayout;
        this.rightContainer = rightContainer;
        this.actionsContainer = actionsContainer;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}

/*
 * Holds typed references to a swipeable card's views: a SwipeLayout, its content LinearLayout, an
 * icon, three text lines and a divider. A subclass passes them to the constructor, which stores
 * each one in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public abstract class SwipeCardBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;

    /**
     * The divider comes last in the argument list even though its field is declared first. Callers
     * must pass the views in this parameter order, not in field order.
     */
    public SwipeCardBinding(@Nullable Object _bindingComponent, @NonNull View _root, ImageView icon, LinearLayout contentLayout,
                            SwipeLayout swipeLayout, TextView primaryText, TextView secondaryText, TextView tertiaryText,
                            View divider) {
        super(_root, 0, _bindingComponent);
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.swipeLayout = swipeLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.divider = divider;
    }

}

/*
 * Holds a footer's container, title, subtitle and divider views, found once when the layout is
 * bound; it has no bound expressions and reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardFooterBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    public CardFooterBinding(Object _bindingComponent, View _root, LinearLayout container, TextView titleText, TextView subtitleText, View divider) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}

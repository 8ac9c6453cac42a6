/*
 * Abstract binding for an empty-state layout that holds an included NoDataBinding, two icons, two
 * button rows, a ripple background and several text views, plus an EmptyView model. The
 * constructor stores the widgets exactly as given. The model reaches the layout only through
 * setEmptyView, whose behavior each concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.model.EmptyView;

public abstract class EmptyStateBinding extends ViewDataBinding {
    
    public final NoDataBinding includedLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RelativeLayout buttonRowLeft;
    public final LinearLayout buttonRowRight;
    public final LinearLayout rippleBackground;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TextView footerText;
    public final TextView actionText;
    /**
     * emptyView is the only non-final field and is null until something assigns it.
     */
    public EmptyView emptyView;

    public EmptyStateBinding(final Object o, final View view, final NoDataBinding includedLayout, final ImageView leftIcon, final ImageView rightIcon, final RelativeLayout buttonRowLeft, final LinearLayout buttonRowRight, final LinearLayout rippleBackground, final TextView primaryText, final TextView secondaryText, final TextView titleText, final TextView subtitleText, final TextView captionText, final TextView footerText, final TextView actionText) {
        super(view, 1, o);
        this.includedLayout = includedLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.buttonRowLeft = buttonRowLeft;
        this.buttonRowRight = buttonRowRight;
        this.rippleBackground = rippleBackground;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    /**
     * setEmptyView is the declared entry point for the model; how the value is stored and when the
     * layout rebinds is left to each concrete subclass.
     */
    public abstract void setEmptyView(final EmptyView p0);
}

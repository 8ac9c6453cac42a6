/*
 * Abstract binding for a provider row: a circular avatar image and four text views, plus an mItem
 * field and an abstract setItem that each subclass implements. The 0 passed to the superclass
 * means no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.d2d.mobile.model.appointments.provider.ProvidersItem;

public abstract class ProviderListRowBinding extends ViewDataBinding {

    /**
     * This field is public and not final, so code outside the binding can read or replace the item
     * directly.
     */
    public ProvidersItem mItem;
    public final CircleImageView avatar;
    public final TextView nameView;
    public final TextView titleView;
    public final TextView ratingView;
    public final TextView priceView;

    public ProviderListRowBinding(Object _bindingComponent, View _root
        , CircleImageView avatar
        , TextView nameView
        , TextView titleView
        , TextView ratingView
        , TextView priceView
        ) {
        super(_root, 0, _bindingComponent);
        this.avatar = avatar;
        this.nameView = nameView;
        this.titleView = titleView;
        this.ratingView = ratingView;
        this.priceView = priceView;
    }
    public abstract void setItem(ProvidersItem item);
}

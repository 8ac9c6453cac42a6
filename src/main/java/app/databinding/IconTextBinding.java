/*
 * Holds typed references to an icon, a container, a title and a subtitle view for a data-binding
 * layout. A subclass passes these views to the constructor, which stores each one in a final field
 * that callers then read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public IconTextBinding(@Nullable Object _bindingComponent, @NonNull View _root,  ImageView icon, RelativeLayout container,
                           TextView titleText, TextView subtitleText) {
        super(_root, 0, _bindingComponent);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}

/*
 * Holds final references to the icon image, content layout and description text of one inflated
 * layout on the data-binding base class, so callers reach them without looking views up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageLinearTextBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final LinearLayout llContent;
    public final TextView tvDescription;

    public AbstractImageLinearTextBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(view, 0, obj);
        this.ivIcon = imageView;
        this.llContent = linearLayout;
        this.tvDescription = textView;
    }
}

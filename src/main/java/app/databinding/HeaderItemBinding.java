/*
 * Abstract base for a header-style row binding that keeps one extra view besides the root: an
 * image with a title text, or a recycler list, depending on which constructor is used.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final View rootView;
    public TextView titleText;

    public HeaderItemBinding(Object bindingComponent, @NonNull View view, ImageView rootView, TextView titleText) {
        // No observable slots are reserved, because the row binds nothing that changes.
        super(view, 0, bindingComponent);
        this.rootView = rootView;
        this.titleText = titleText;
    }

    /**
     * This form leaves titleText null, so callers using it must not rely on a title view.
     */
    public HeaderItemBinding(Object bindingComponent, @NonNull View view, RecyclerView rootView) {
        super(view, 0, bindingComponent);
        this.rootView = rootView;
    }
}

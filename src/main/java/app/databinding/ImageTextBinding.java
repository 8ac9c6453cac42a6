/*
 * Abstract binding base with zero observable local fields, passing only the root view and tag
 * object upward.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public ImageTextBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(view, 0, obj);
    }
}

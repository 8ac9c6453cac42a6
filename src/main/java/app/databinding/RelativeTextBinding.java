/*
 * Holds typed references to a RelativeLayout container and a title TextView for a data-binding
 * layout. A subclass supplies both views, and the constructor stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeTextBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView title;

    public RelativeTextBinding(@Nullable Object _bindingComponent, @NonNull View _root, RelativeLayout container,
                               TextView title) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.title = title;
    }

}

/*
 * Abstract binding for a timezone bottom-sheet list row that holds one title TextView and
 * registers no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TimezoneBottomsheetListRowBinding extends ViewDataBinding {

    public final TextView title;

    public TimezoneBottomsheetListRowBinding(Object _bindingComponent, View _root
        , TextView title
        ) {
        super(_root, 0, _bindingComponent);
        this.title = title;
    }
}

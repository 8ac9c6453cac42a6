/*
 * Keeps the name text of a location row and a public, non-final mLocation field for that row's
 * LocationItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.model.appointments.LocationItem;

public abstract class AbstractLocationItemBinding extends ViewDataBinding {
    public final TextView tvName;
    public LocationItem mLocation;

    public AbstractLocationItemBinding(Object obj, View view, TextView textView) {
        super(view, 0, obj);
        this.tvName = textView;
    }
}

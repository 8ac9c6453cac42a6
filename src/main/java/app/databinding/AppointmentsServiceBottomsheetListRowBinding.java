/*
 * Gives a service list row its title and subtitle text views and a public ServiceItem field; no
 * setter is declared, so assigning item triggers no rebind by itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.model.appointments.ServiceItem;

public abstract class AppointmentsServiceBottomsheetListRowBinding extends ViewDataBinding {

    public ServiceItem item;
    public final TextView titleView;
    public final TextView subtitleView;

    public AppointmentsServiceBottomsheetListRowBinding(Object obj, View view, TextView titleView, TextView subtitleView) {
        super(view, 0, obj);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}

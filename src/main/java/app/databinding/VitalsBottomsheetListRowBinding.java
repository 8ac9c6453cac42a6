/*
 * Base binding for a vital row, holding its icon and title views and the DashboardViewModel
 * variable; the constructor reserves one observed slot, which VitalItemBindingImpl fills with the
 * image-name LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.health2.DashboardViewModel;

public abstract class VitalsBottomsheetListRowBinding extends ViewDataBinding {

    public final ImageView icon;
    public DashboardViewModel vital;
    public final TextView title;

    public VitalsBottomsheetListRowBinding(Object obj, View view, ImageView icon, TextView title) {
        super(view, 1, obj);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setVital(DashboardViewModel vm);
}

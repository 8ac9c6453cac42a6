/*
 * Holds the views of a health activity card together with a DashboardViewModel. Concrete
 * subclasses supply setViewModel, which stores the model in mViewModel and schedules a rebind. The
 * constructor receives views that were already found in the layout and keeps them in final fields,
 * so the card's set of views cannot change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.health2.DashboardViewModel;

public abstract class ActivityCardBindingBase extends ViewDataBinding {

    public final ImageView imgRightArrow;
    public final ImageView imgSource;
    public final LinearLayout llHealthData;
    public final LinearLayout llHealthChart;
    public final TextView tvActivityAlert;
    public final TextView tvActivityCreated;
    public final TextView tvActivityName;
    public final TextView activityValue;
    public final TextView activityTitle;
    public final TextView tvSync;
    /**
     * Written by the subclasses' setViewModel and read by getViewModel; it is null until a model
     * is set.
     */
    public DashboardViewModel mViewModel;

    public ActivityCardBindingBase(Object _bindingComponent, View _root, ImageView imgRightArrow, ImageView imgSource, LinearLayout llHealthData, LinearLayout llHealthChart, TextView tvActivityAlert, TextView tvActivityCreated, TextView tvActivityName, TextView activityValue, TextView activityTitle, TextView tvSync) {
        // The 2 reserves two local observable slots, which a subclass fills with the LiveData
        // values it registers while binding.
        super(_root, 2, _bindingComponent);
        this.imgRightArrow = imgRightArrow;
        this.imgSource = imgSource;
        this.llHealthData = llHealthData;
        this.llHealthChart = llHealthChart;
        this.tvActivityAlert = tvActivityAlert;
        this.tvActivityCreated = tvActivityCreated;
        this.tvActivityName = tvActivityName;
        this.activityValue = activityValue;
        this.activityTitle = activityTitle;
        this.tvSync = tvSync;
    }

    public abstract void setViewModel(DashboardViewModel viewModel);

    public DashboardViewModel getViewModel() {
        return mViewModel;
    }

    /** The row's outer layout (the layout's root), whose background marks the selected row. */
    public LinearLayout getLinear() {
        // The cast throws ClassCastException if the inflated layout's root is not a LinearLayout.
        return (LinearLayout) getRoot();
    }
}

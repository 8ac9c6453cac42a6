/*
 * Abstract data-binding base for one row of health data, holding its icons, texts and containers
 * plus a dashboard view model; a concrete subclass implements setViewModel and does the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.health2.DashboardViewModel;

/**
 * Base of the bindings for one health-data row (source icon, activity name, value, sync time).
 */
public abstract class HealthProgressRowBinding extends ViewDataBinding {
    public final ImageView imgRightArrow;
    public final ImageView imgSource;
    public final LinearLayout llHealthData;
    public final LinearLayout llHealthChart;
    public final TextView tvActivityAlert;
    public final TextView tvActivityCreated;
    public final TextView tvActivityName;
    public final TextView activityTitle;
    public final TextView activityValue;
    public final TextView tvSync;

    /**
     * Set through setViewModel; a direct write here does not mark the binding dirty.
     */
    public DashboardViewModel viewModel;

    /**
     * Each view arrives already found and cast; nothing is null-checked here.
     */
    public HealthProgressRowBinding(Object bindingComponent, View root, ImageView imgRightArrow, ImageView imgSource, LinearLayout llHealthData, LinearLayout llHealthChart, TextView tvActivityAlert, TextView tvActivityCreated, TextView tvActivityName, TextView activityTitle, TextView activityValue, TextView tvSync) {
        // Reserves two local field slots in ViewDataBinding, unlike the 0 of the step bases, so a
        // subclass can observe up to two fields and react to them in onFieldChange.
        super(root, 2, bindingComponent);
        this.imgRightArrow = imgRightArrow;
        this.imgSource = imgSource;
        this.llHealthData = llHealthData;
        this.llHealthChart = llHealthChart;
        this.tvActivityAlert = tvActivityAlert;
        this.tvActivityCreated = tvActivityCreated;
        this.tvActivityName = tvActivityName;
        this.activityTitle = activityTitle;
        this.activityValue = activityValue;
        this.tvSync = tvSync;
    }

    /** Stores the view model and schedules a rebind. */
    public abstract void setViewModel(DashboardViewModel viewModel);
}

/*
 * View binding for the alerts screen that holds typed references to the root ConstraintLayout, an
 * included monitoring layout, a tab row, a swipeable view pager and a spacer view. bind looks up
 * each required child by ID in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws, naming the first ID it could not find.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.d2d.mobile.screens.home.ui.alerts.SwipeLayoutViewPager;
import com.google.android.material.tabs.TabLayout;
import com.mdstelehealth.provider.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AlertsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MonitoringBinding layoutMonitoring;
    @NonNull
    public final TabLayout tabAppointments;
    @NonNull
    public final SwipeLayoutViewPager viewPager;
    @NonNull
    public final View viewSpace;

    public AlertsBinding(@NonNull ConstraintLayout root, @NonNull MonitoringBinding layoutMonitoring, @NonNull TabLayout tabAppointments, @NonNull SwipeLayoutViewPager viewPager, @NonNull View viewSpace) {
        this.root = root;
        this.layoutMonitoring = layoutMonitoring;
        this.tabAppointments = tabAppointments;
        this.viewPager = viewPager;
        this.viewSpace = viewSpace;
    }

    @NonNull
    public static AlertsBinding bind(@NonNull View view) {
        ConstraintLayout constraintAlert = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintAlert);
        // missingId is advanced just before each lookup, so on failure it names the view that was
        // absent. For example, if tabAppointments is missing, it still holds R.id.tabAppointments
        // when the throw is reached.
        int missingId = R.id.layoutMonitoring;
        View monitoringView = ViewBindings.findChildViewById(view, R.id.layoutMonitoring);
        if (monitoringView != null) {
            MonitoringBinding monitoring = MonitoringBinding.bind(monitoringView);
            missingId = R.id.tabAppointments;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabAppointments);
            if (tabs != null) {
                missingId = R.id.view;
                // This child must exist, but no field keeps a reference to it.
                if (ViewBindings.findChildViewById(view, R.id.view) != null) {
                    missingId = R.id.viewPager;
                    SwipeLayoutViewPager pager = (SwipeLayoutViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                    if (pager != null) {
                        missingId = R.id.viewSpace;
                        View space = ViewBindings.findChildViewById(view, R.id.viewSpace);
                        if (space != null) {
                            // The root itself is cast, so a view that is not a ConstraintLayout
                            // throws ClassCastException here.
                            return new AlertsBinding((ConstraintLayout) view, monitoring, tabs, pager, space);
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The header row with the reviewed switch (AlertsFragmentHandler reads it as binding.header). */
    @NonNull
    public final AlertsHeaderBinding getHeader() {
        // Calls AlertsHeaderBinding.bind on the root each time; nothing is cached here, so every
        // call repeats the lookup.
        return AlertsHeaderBinding.bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

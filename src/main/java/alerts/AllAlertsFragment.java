/*
 * Shows alerts in a RecyclerView and opens a tapped alert on the alerts navigation destination.
 * onCreateView inflates the SectionListBinding and sets up the recycler: a vertical layout
 * manager, a touch listener that reports back to this fragment, a divider and an empty-state view.
 * It then gets the fragment-scoped AlertsViewModel, resets it to page 1, starts a load and
 * observes its error messages. onViewCreated runs after onCreateView has returned, so the scroll
 * listener it adds reaches the recycler through the binding set there. onItemClick reads the
 * tapped alert from the view model's adapter list and passes its patient and alert fields in a
 * Bundle.
 */
package alerts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.NextPageScrollListeners;

import app.melvotra.MelvoTraActionListener;
import app.alerts.AlertsAdapter;
import app.alerts.AlertsViewModel;
import app.callbacks2.DispatchLambda;
import app.common.AppUtils;
import app.common.MonitoringFragment;
import androidx.navigation.Navigation;
import app.databinding.SectionListBinding;
import app.logging.Logger2;
import app.recycler.RecyclerClickListener;
import app.recycler.RecyclerItemTouchListener;

import com.d2d.mobile.model.EmptyView;
import com.d2d.mobile.model.alert.AllAlert;
import com.mdstelehealth.provider.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import java.util.List;

import androidx.lifecycle.ViewModelProvider;

/**
 * Receives its own list events: it is the listener given to RecyclerItemTouchListener, and the
 * NextPageScrollListeners and DispatchLambda built in this class are also given this fragment.
 */
public final class AllAlertsFragment extends MonitoringFragment implements RecyclerClickListener, MelvoTraActionListener {
    /**
     * Set in onCreateView. Every later access checks it for null, so a missing binding skips that
     * step instead of throwing.
     */
    public SectionListBinding binding;

    /**
     * Assigned in onCreateView. onItemClick reaches the displayed alerts through this view model's
     * adapter.
     */
    public AlertsViewModel viewModel;
    public LinearLayoutManager layoutManager;

    /**
     * Only logs. The position and item are ignored.
     */
    @Override
    public void onButtonClick(int position, Object item) {
        Logger2.log("onButtonClick", false);
    }

    /**
     * Maps a tapped row back to its AllAlert by position and navigates with that alert's data. Any
     * failure along the way is logged, and the user stays on the list.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            AllAlert allAlert = null;

            AlertsViewModel alertsViewModel = this.viewModel;
            AlertsAdapter adapter;
            // With no view model or no adapter, allAlert stays null and the id check below throws
            // into the catch, so nothing navigates.
            if (alertsViewModel != null && (adapter = alertsViewModel.adapter) != null) {
                List items = adapter.alerts;
                Intrinsics.checkNotNull(items);
                // The row position indexes straight into the adapter's alerts list. A position
                // outside the list throws IndexOutOfBoundsException, which the catch logs.
                AllAlert item = (AllAlert) items.get(position);
                allAlert = item;
            }
            Bundle bundle = new Bundle();

            bundle.putString("patient_id", String.valueOf(allAlert != null ? allAlert.getUser_id() : null));
            // A missing id stops the method here, after patient_id was put but before navigation,
            // so the partly filled bundle is discarded.
            Intrinsics.checkNotNull(allAlert != null ? allAlert.getId() : null);
            bundle.putInt("allPatientAlertId", allAlert.getId().intValue());
            // Concatenating with "" turns a null photo into the text "null", not a missing key.
            bundle.putString("allPatientAlertPhoto", "" + allAlert.getUser_photo());
            // First and last name joined by one space. For example "Ann" and "Lee" give "Ann Lee",
            // and a null part shows as "null".
            bundle.putString("patient_name", allAlert.getUser_first_name() + " " + allAlert.getUser_last_name());
            Navigation.findNavController(view).navigate(R.id.navigation_alerts, bundle, AppUtils.getSlideTransitionOptions());
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logException(e);
        }
    }

    /**
     * Only logs. A long press takes no action on the alert.
     */
    @Override
    public void onItemLongClick(int position) {
        Logger2.log("onItemLongClick", false);
    }

    /**
     * Builds the list UI and starts the first load. The steps that touch the recycler sit before
     * the view model work, and all of them run before the root view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = SectionListBinding.inflate(inflater, container, false);
        // Vertical and not reversed, so position 0 is the top row. The field keeps the same
        // instance for later use.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        this.layoutManager = linearLayoutManager;

        if (this.binding != null) {
            RecyclerView recyclerView = this.binding.recycler;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(linearLayoutManager);
            }
        }
        if (this.binding != null) {
            RecyclerView touchRecycler = this.binding.recycler;
            if (touchRecycler != null) {
                RecyclerView recyclerView;
                // The activity, the recycler and this fragment are passed in; this fragment is
                // passed as the RecyclerClickListener.
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                SectionListBinding sectionListBinding = this.binding;
                if (sectionListBinding != null) {
                    recyclerView = sectionListBinding.recycler;
                } else {
                    recyclerView = null;
                }
                Intrinsics.checkNotNull(recyclerView);
                touchRecycler.addOnItemTouchListener(new RecyclerItemTouchListener(requireActivity, recyclerView, this));
            }
        }
        FragmentActivity activity = getActivity();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        Context context = requireContext();
        Drawable divider = ContextCompat.getDrawable(context, R.drawable.rv_divider);
        // A missing rv_divider drawable throws here. No catch surrounds it, so creating the view
        // fails.
        Intrinsics.checkNotNull(divider);
        dividerItemDecoration.setDrawable(divider);
        if (this.binding != null) {
            RecyclerView recyclerView = this.binding.recycler;
            if (recyclerView != null) {
                recyclerView.addItemDecoration(dividerItemDecoration);
            }
        }
        if (this.binding != null) {
            SectionListBinding emptyBinding = this.binding;
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // The empty-state text is looked up by the key no_records_found, then paired with a
            // placeholder icon in the EmptyView.
            String noRecordsFound = AppUtils.getLabel(requireActivity, "no_records_found");
            emptyBinding.setEmptyView(new EmptyView(R.drawable.ic_error_placeholder, noRecordsFound));
        }
        // ViewModelProvider(this) scopes the view model to this fragment, so it lasts across
        // configuration changes but is not shared with the activity.
        AlertsViewModel alertsViewModel = (AlertsViewModel) new ViewModelProvider(this).get(AlertsViewModel.class);
        this.viewModel = alertsViewModel;
        MutableLiveData toolbarVisibility = alertsViewModel.toolbarVisibility;
        if (toolbarVisibility != null) {
            // Hides the shared toolbar while this list is shown.
            toolbarVisibility.setValue(View.GONE);
        }
        AlertsViewModel pagingViewModel = this.viewModel;
        if (pagingViewModel != null) {
            // Resetting to page 1 before loadAlerts makes each new view start from the first page,
            // even when the view model kept a later page from an earlier view.
            pagingViewModel.setPageNumber(1);
        }
        if (pagingViewModel != null) {
            pagingViewModel.loadAlerts(false, false, false);
        }
        SectionListBinding sectionBinding = this.binding;
        if (sectionBinding != null) {
            // Hands the view model to the layout's data binding as its section.
            sectionBinding.setSection(this.viewModel);
        }
        AlertsViewModel observedViewModel = this.viewModel;
        if (observedViewModel != null) {
            LiveData errorMessage = observedViewModel.getErrorMessage();
            if (errorMessage != null) {
                // Observing with the view's lifecycle removes the observer when the view is
                // destroyed, so errors are not delivered to a stale view.
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                DispatchLambda callback = new DispatchLambda(4, this);
                errorMessage.observe(viewLifecycleOwner, callback::invoke);
            }
        }
        // Returns null only if inflation left the binding unset.
        return this.binding != null ? this.binding.getRoot() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView;
        Intrinsics.checkNotNullParameter(view, "view");
        SectionListBinding currentBinding = this.binding;
        // The listener is attached only when both the binding and its recycler exist.
        if (!(currentBinding == null || (recyclerView = currentBinding.recycler) == null)) {
            recyclerView.addOnScrollListener(new NextPageScrollListeners(9, this));
        }
    }
}

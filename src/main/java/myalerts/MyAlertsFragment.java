/*
 * Sets up the alert list and drives its paging through AssignedPatientsViewModel: the view model's
 * adapter backs the RecyclerView, and its page counters decide when more rows are loaded.
 * onCreateView wires up the layout, touch handling, divider and empty view, then asks for page 1.
 * onViewCreated adds the scroll listener that asks for later pages. Pull-to-refresh, the
 * refreshing flag and the error messages feed back into the same paging state, and
 * requestedAtCount, which they share, keeps one list length from requesting a page twice.
 */
package myalerts;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AssignedPatientsViewModel;
import app.common.AppUtils;
import app.common.MonitoringFragment;
import app.databinding.SectionListBinding;
import app.logging.Logger2;
import app.recycler.RecyclerClickListener;
import app.recycler.RecyclerItemTouchListener;

import com.d2d.mobile.model.EmptyView;
import com.d2d.mobile.model.alert.MyAlert;
import com.mdstelehealth.provider.R;

import java.util.List;

/**
 * The alerts screen's first tab: the current alerts of the patients assigned to the provider, newest
 * first, a page at a time (the next page loads when the list is scrolled to its end). Tapping a row
 * opens the patient's alerts; pulling down reloads from the server.
 */
public final class MyAlertsFragment extends MonitoringFragment implements RecyclerClickListener {
    public SectionListBinding binding;
    public AssignedPatientsViewModel viewModel;
    public LinearLayoutManager layoutManager;
    /**
     * The item count at which the last next-page request was made, or -1 for none. Example: at 20
     * rows page 2 is requested and this becomes 20, so further scroll events at 20 rows are
     * ignored until the new page raises the count.
     */
    private int requestedAtCount = -1;

    @Override
    public void onItemClick(View view, int position) {
        try {
            // The view model or its list may not exist yet, and a position outside the current
            // list is ignored rather than read.
            List items = viewModel != null ? viewModel.getPatients() : null;
            if (items == null || position < 0 || position >= items.size()) {
                return;
            }
            MyAlert alert = (MyAlert) items.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("patient_id", String.valueOf(alert.getUser_id()));
            // The key is left out when the id is missing, because putInt would throw on unboxing a
            // null Integer.
            if (alert.getId() != null) {
                bundle.putInt("allPatientAlertId", alert.getId());
            }
            bundle.putString("allPatientAlertPhoto", "" + alert.getUser_photo());
            bundle.putString("patient_name", alert.getUser_first_name() + " " + alert.getUser_last_name());
            Navigation.findNavController(view).navigate(R.id.navigation_alerts, bundle, AppUtils.getSlideTransitionOptions());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onItemLongClick(int position) {
        Logger2.log("onItemLongClick", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SectionListBinding.inflate(inflater, container, false);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        RecyclerView recycler = binding.recycler;
        recycler.setLayoutManager(layoutManager);
        // Row taps reach onItemClick and onItemLongClick through this listener, not through the
        // adapter.
        recycler.addOnItemTouchListener(new RecyclerItemTouchListener(requireActivity(), recycler, this));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // getDrawable can return null, and then the divider keeps its default drawable.
        Drawable dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.rv_divider);
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable);
        }
        recycler.addItemDecoration(divider);
        binding.setEmptyView(new EmptyView(R.drawable.ic_error_placeholder, AppUtils.getLabel(requireActivity(), "no_records_found")));

        // The view model is scoped to this fragment, so the list shows whatever the view model
        // puts into its adapter.
        viewModel = new ViewModelProvider(this).get(AssignedPatientsViewModel.class);
        recycler.setAdapter(viewModel.adapter);
        viewModel.toolbarVisibility.setValue(View.GONE);
        viewModel.setPageNumber(1);
        viewModel.loadAssignedPatients(false, false, false);
        binding.refresh.setOnRefreshListener(() -> {
            // Clearing the guard lets paging start again at the same counts after the reload.
            requestedAtCount = -1;
            viewModel.setPageNumber(1);
            viewModel.loadAssignedPatients(true, false, true);
        });
        // Keeps the swipe spinner in step with the view model's flag, so it also stops when a load
        // ends.
        viewModel.refreshing.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                binding.refresh.setRefreshing(viewModel.refreshing.get());
            }
        });
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), message -> {
            if (message != null && !message.isEmpty()) {
                // After an error the failed page can be requested again at the same row count.
                requestedAtCount = -1;
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                AssignedPatientsViewModel vm = viewModel;
                // Only downward scrolls can trigger a load; upward scrolls and passes with no
                // vertical movement cannot.
                if (vm == null || dy <= 0) {
                    return;
                }
                // Example: 20 rows, the last visible position is 19, page 1 of 3, guard -1; every
                // test passes, so page 2 is requested.
                int count = recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
                // At the last row the next page is asked for while the server has more pages.
                if (layoutManager.findLastVisibleItemPosition() >= count - 1 && vm.getPageNumber() < vm.getPage()
                        && count != requestedAtCount) {
                    requestedAtCount = count;
                    // The page number is raised before the load call, so the next call asks for
                    // the following page.
                    vm.setPageNumber(vm.getPageNumber() + 1);
                    vm.loadAssignedPatients(true, false, false);
                }
            }
        });
    }
}

/*
 * Shows a searchable list of patients and passes the tapped one to the host activity. onAttach
 * keeps the host as a ValueConsumer. onCreateView inflates the binding and sets up the
 * RecyclerView with a layout manager, touch listener, divider and scroll listener. It also gets a
 * DashboardViewModel scoped to this fragment, resets its page to 1, and observes its patients and
 * loading LiveData. Search text changes and editor actions are attached to searchInput. A tap
 * reaches onItemClick, which looks up the row in the view model's adapter items and forwards it to
 * the listener.
 */
package com.d2d.mobile.screens.home.ui.appointments.patient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchTextWatchers;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.NextPageScrollListeners;

import app.changepassword.EditorActionListener;
import app.common.AppUtils;
import app.common.MonitoringFragment;
import app.dashboard.DashboardCallback;
import app.dashboard.DashboardViewModel;
import app.databinding.BaseSearchBinding;
import app.format.ObserverCallback;
import app.logging.Logger2;
import app.recycler.RecyclerClickListener;
import app.recycler.RecyclerItemTouchListener;
import app.recycler.ValueConsumer;
import androidx.core.content.ContextCompat;
import app.dashboard.PatientAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.d2d.mobile.model.EmptyView;
import com.d2d.mobile.model.Patient;
import com.mdstelehealth.provider.R;

/**
 * Screen to show the patient list
 */
public final class AppointmentPatientListFragment extends MonitoringFragment implements RecyclerClickListener {
    public static final int defaultIndex = 0;
    /**
     * Set in onAttach; receives each tapped Patient.
     */
    public ValueConsumer listener;
    public DashboardViewModel viewModel;
    public BaseSearchBinding binding;
    public PatientAdapter adapter;
    public LinearLayoutManager layoutManager;

    @Override
    public final void onItemClick(View view, int position) {
        try {
            // Taps that arrive before the view model or its adapter exists are ignored.
            if (this.viewModel != null && this.viewModel.adapter != null) {
                // An out-of-range position or a non-Patient item throws, and the catch below logs
                // it instead of crashing.
                Patient records = (Patient) this.viewModel.adapter.items.get(position);
                // Null rows are skipped, and so are taps when no listener is attached.
                if (records != null && this.listener != null) {
                    this.listener.onValue(records);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logException(e);

        }


    }

    @Override
    public final void onItemLongClick(int position) {
        Logger2.log("onItemLongClick", false);
    }


    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // Fails at attach time, not on the first tap, when the host does not implement
            // ValueConsumer.
            listener = (ValueConsumer) context;
        } catch (ClassCastException e) {
            // Rethrown with the host's class name so the error points to the activity that lacks
            // the interface.
            throw new ClassCastException(((Activity) context).getLocalClassName()
                    + " must implement OnButtonClickListener");
        }
    }
    /**
     * True from view creation until onStop.
     */
    public boolean active = true;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Set again here because onStop clears the flag and the view can be created again
        // afterwards.
        active =true;
        // The final false leaves the root unattached, because the fragment manager adds the
        // returned view to the container.
        binding = (BaseSearchBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_patient_list, container, false, DataBindingUtil.getDefaultComponent());
        layoutManager = new LinearLayoutManager(getActivity());
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.setLayoutManager(layoutManager);

        }

        if (binding != null && binding.recyclerView != null) {
            // requireActivity throws if the fragment is not attached, which does not happen during
            // onCreateView.
            binding.recyclerView.addOnItemTouchListener(
                    new RecyclerItemTouchListener(requireActivity(), binding.recyclerView, this));

        }

        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.rv_divider));
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.addItemDecoration(divider);

        }
        if (binding != null && binding.searchInput != null) {
            binding.searchInput.setHint(AppUtils.getLabel(requireActivity(), "search"));

        }

        // Scoped to this fragment, so the view model outlives configuration changes and is not
        // shared with the host activity.
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        if (binding != null) {
            binding.setViewModel(viewModel);
        }

        if (viewModel != null) {
            // The page counter restarts at 1 each time the view is created.
            viewModel.page = 1;

        }
        if (viewModel != null && viewModel.columnSpan != null) {
            viewModel.columnSpan.setValue(8);
        }

        if (viewModel != null && viewModel.patients != null) {
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed, so a recreated view does not stack a second observer.
            viewModel.patients.observe(getViewLifecycleOwner(),
                    new ObserverCallback(new DashboardCallback(this, 0), 24));

        }


        if (viewModel != null && viewModel.loading != null) {
            viewModel.loading.observe(getViewLifecycleOwner(),
                    new ObserverCallback(new DashboardCallback(this, 1), 24));

        }
        if (binding != null && binding.searchInput != null) {
            // Search text is watched as it changes, and the editor action below handles the
            // keyboard's action key.
            binding.searchInput.addTextChangedListener(new SearchTextWatchers(2, this));

        }

        if (binding != null && binding.searchInput != null) {
            binding.searchInput.setOnEditorActionListener(
                    new EditorActionListener(3, this));

        }
        if (binding != null) {
            // The empty-state placeholder shows the "no_records_found" label.
            binding.setEmptyView(
                    new EmptyView(R.drawable.ic_error_placeholder,
                            AppUtils.getLabel(requireActivity(), "no_records_found")));

        }
        if (binding != null && binding.recyclerView != null) {
            // Attached last, after the layout manager, so the scroll listener works on a fully
            // set-up list.
            binding.recyclerView.addOnScrollListener(new NextPageScrollListeners(3,
                    this));

        }

        // Returns null only if inflation produced no binding.
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cleared after super.onStop so the flag reads false once the fragment stops.
        active = false;
    }


}

/*
 * Bottom sheet that lists vitals. onCreateDialog supplies a custom dialog with a show listener.
 * onCreateView inflates the list layout, adds dividers and a touch listener, then gets a
 * PatientListViewModel through a ViewModelFactory, binds it to the layout and asks it to load
 * vitals. An analytics event is sent in onCreate only when AppApplication.domainHelper is set. The
 * ValueConsumer comes through the second constructor; the no-arg one leaves listener null.
 */
package com.d2d.mobile.screens.bottom_navigation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.RowClickAndFileCallbacks;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.d2d.mobile.AppApplication;
import com.mdstelehealth.provider.R;

import app.vitals.DialogShowListener;
import app.patients.PatientListViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.RecyclerViewBinding;

import app.analytics.AnalyticsTracker;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.factory.ViewModelFactory;

import app.recycler.RecyclerItemTouchListener;
import app.recycler.ValueConsumer;

/**
 * Bottom sheet listing vital types to log; taps are sent through the RowClickAndFileCallbacks handler built with this
 * fragment.
 */
public final class AddVitalsBottomSheetFragment extends BottomSheetDialogFragment {
    public static final int stable = 0;
    /**
     * Stays null until onCreateView inflates the layout.
     */
    public RecyclerViewBinding binding;
    /**
     * Null when the fragment is built with the no-arg constructor.
     */
    public ValueConsumer listener;
    public PatientListViewModel viewModel;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = new app.vitals.VitalListDialog(requireContext(), getTheme());
        // The cast needs VitalListDialog to be a BottomSheetDialog, or it throws
        // ClassCastException.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) onCreateDialog;
        bottomSheetDialog.setOnShowListener(new DialogShowListener(bottomSheetDialog, 0));
        return bottomSheetDialog;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (AppApplication.domainHelper != null) {
            AnalyticsTracker.validateEvent("Log Vital Options Screen Viewed");
        }
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the dialog fragment adds the returned root view itself.
        this.binding = (RecyclerViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_add_vitals_bottomsheet, viewGroup, false, null);
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        RecyclerView recyclerView3;
        RecyclerViewBinding recyclerViewBinding = this.binding;
        if (!(recyclerViewBinding == null || (recyclerView = recyclerViewBinding.recyclerView) == null)) {
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        }
        RecyclerViewBinding recyclerViewBinding2 = this.binding;
        // recyclerView2 is read again from the same binding, so it is the same RecyclerView as
        // recyclerView3. Inside this branch it is never null.
        if (!(recyclerViewBinding2 == null || (recyclerView3 = recyclerViewBinding2.recyclerView) == null)) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            RecyclerViewBinding recyclerViewBinding3 = this.binding;
            if (recyclerViewBinding3 != null) {
                recyclerView2 = recyclerViewBinding3.recyclerView;
            } else {
                recyclerView2 = null;
            }
            Intrinsics.checkNotNull(recyclerView2);
            // Row taps go to a RowClickAndFileCallbacks built with this fragment.
            recyclerView3.addOnItemTouchListener(new RecyclerItemTouchListener(requireActivity, recyclerView2, new RowClickAndFileCallbacks(0, this)));
        }
        RecyclerViewBinding mBinding = this.binding;
        Intrinsics.checkNotNull(mBinding);
        FragmentActivity requireActivity2 = requireActivity();
        // The provider is scoped to this fragment, so the view model outlives configuration
        // changes. The factory is built from the host activity.
        this.viewModel = (PatientListViewModel) new ViewModelProvider(this, new ViewModelFactory(requireActivity2)).get(PatientListViewModel.class);
        // The view model is bound before loadVitals, so the layout is already attached to it when
        // the load runs.
        mBinding.setViewModel(this.viewModel);
        this.viewModel.loadVitals();
        View view = mBinding.getRoot();
        return view;
    }

    /**
     * Fragments need a public no-arg constructor so the framework can recreate them; listener is
     * then left null.
     */
    public AddVitalsBottomSheetFragment() {
    }

    public AddVitalsBottomSheetFragment(ValueConsumer valueConsumer) {
        super();
        // The consumer must be non-null.
        Intrinsics.checkNotNullParameter(valueConsumer, "fragmentButtonClickListener");
        this.listener = valueConsumer;
    }
}

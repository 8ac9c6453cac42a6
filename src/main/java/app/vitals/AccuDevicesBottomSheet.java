/*
 * Bottom sheet that shows a list bound to a CompositeViewModel scoped to the hosting activity.
 * onCreateDialog installs a DialogShowListener on the dialog that super creates. onCreateView
 * inflates fragment_accu_devices_bottomsheet, gives its rvList a vertical divider and a row-touch
 * listener, then hands the view model to the binding and requests a rebind. The binding and
 * viewModel fields stay null until onCreateView has run.
 */
package app.vitals;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mdstelehealth.provider.R;

import app.databinding.AbstractRecyclerBinding;
import app.databinding.FragmentAccuDevicesBottomsheetBinding;
import app.vitals.DialogShowListener;
import app.recycler.RecyclerItemTouchListener;

public final class AccuDevicesBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public static final int MARKER;
    public AbstractRecyclerBinding binding;
    public CompositeViewModel viewModel;

    static {
        MARKER = 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // The listener receives the dialog cast to BottomSheetDialog and the constant 2, so super
        // must return a BottomSheetDialog or the cast throws.
        dialog.setOnShowListener(new DialogShowListener((com.google.android.material.bottomsheet.BottomSheetDialog) dialog, 2));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        RecyclerView recyclerView3;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int marker = AbstractRecyclerBinding.classInitMarker;
        // attachToRoot is false because the fragment returns the root from this method and the
        // framework attaches it.
        AbstractRecyclerBinding binding = (AbstractRecyclerBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_accu_devices_bottomsheet, viewGroup, false);
        this.binding = binding;
        if (!(binding == null || (recyclerView3 = binding.rvList) == null)) {
            // getActivity can return null here, while requireActivity below throws
            // IllegalStateException when the fragment is not attached.
            FragmentActivity activity = getActivity();
            recyclerView3.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(activity, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
        }
        AbstractRecyclerBinding current = this.binding;
        if (!(current == null || (recyclerView2 = current.rvList) == null)) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            AbstractRecyclerBinding latest = this.binding;
            recyclerView = latest != null ? latest.rvList : null;
            Intrinsics.checkNotNull(recyclerView);
            // Touches on rows go through RecyclerItemTouchListener, which gets this same
            // RecyclerView and a RowClickAndFileCallbacks built from 13 and this fragment.
            androidx.appcompat.app.RowClickAndFileCallbacks itemClick = new androidx.appcompat.app.RowClickAndFileCallbacks(13, this);
            recyclerView2.addOnItemTouchListener(new RecyclerItemTouchListener(activity, recyclerView, itemClick));
        }
        AbstractRecyclerBinding boundBinding = this.binding;
        // Throws if inflation produced no binding, so the view model is never handed to a missing
        // view.
        Intrinsics.checkNotNull(boundBinding);
        FragmentActivity owner = requireActivity();
        Intrinsics.checkNotNullExpressionValue(owner, "requireActivity()");
        // A ViewModelProvider keyed on the activity returns the same CompositeViewModel instance
        // to every fragment of that activity, so this sheet shares its state with them.
        CompositeViewModel model = this.viewModel = (CompositeViewModel) new androidx.lifecycle.ViewModelProvider(owner).get(CompositeViewModel.class);
        // The cast requires the inflated binding to be the generated
        // FragmentAccuDevicesBottomsheetBinding, otherwise it throws ClassCastException.
        FragmentAccuDevicesBottomsheetBinding impl = (FragmentAccuDevicesBottomsheetBinding) boundBinding;
        impl.mViewModel = model;
        // Setting flag 1L under the binding's own lock marks the view-model expression as stale.
        // notifyPropertyChanged and requestRebind then schedule the layout expressions to be
        // evaluated again.
        synchronized (impl) {
            impl.dirtyFlags |= 1L;
        }
        impl.notifyPropertyChanged(1);
        impl.requestRebind();
        androidx.databinding.ViewDataBinding rootBinding = this.binding;
        if (rootBinding != null) {
            return rootBinding.getRoot();
        }
        return null;
    }
}

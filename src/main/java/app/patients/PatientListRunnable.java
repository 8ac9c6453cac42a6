/*
 * Runs one of three deferred actions on a PatientListFragment, chosen by a type code. Type 0
 * clears AppFlags.refreshPending and clicks the binding's trigger view. Type 1 copies the search
 * box text into the view model and reloads from page 1. Any other type stores the recycler view's
 * height in the fragment's pendingIndex.
 */
package app.patients;

import android.view.View;

import app.common.AppFlags;
import kotlin.reflect.KProperty;
import com.d2d.mobile.screens.home.ui.patient.PatientListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PatientListRunnable implements Runnable {

    public final int type;

    public final PatientListFragment fragment;

    public PatientListRunnable(PatientListFragment patientListFragment, int type) {
        this.type = type;
        this.fragment = patientListFragment;
    }

    @Override
    public final void run() {
        int type = this.type;
        PatientListFragment fragment = this.fragment;
        switch (type) {
            case 0:
                KProperty[] properties = PatientListFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The flag is cleared before performClick, so the click runs with refreshPending
                // false.
                AppFlags.refreshPending = false;
                fragment.getBinding10().getTriggerView().performClick();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                KProperty[] properties2 = PatientListFragment.bindingProperties;
                PatientListViewModel2 viewModel = fragment.getViewModel();
                // String.valueOf turns a null text into "null", so that string is what would be
                // searched.
                viewModel.searchText = String.valueOf(fragment.getBinding10().getSearchInput().getText());
                viewModel.page = 1;
                viewModel.loadPatients(false, true);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view = fragment.recyclerView;
                // If recyclerView is null, checkNotNull throws NullPointerException instead of
                // storing a height.
                Integer height = view != null ? Integer.valueOf(view.getHeight()) : null;
                Intrinsics.checkNotNull(height);
                fragment.pendingIndex = height.intValue();
                return;
        }
    }
}

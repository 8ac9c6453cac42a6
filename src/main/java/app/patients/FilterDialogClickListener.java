/*
 * Handles taps in the patient list's filter bottom sheet: each instance carries the dialog, the
 * owning PatientListFragment and a type code that picks one of four actions in onClick. Every
 * action ends with the same reload sequence: dismiss the dialog, set the view model's page back to
 * 1, then call loadPatients(false, true). Types 1 and 3 (and any other value past 2) first clear
 * stored filter values through Logger2 and call updateFilterVisibility. Types 0 and 2 only close
 * the sheet and reload.
 */
package app.patients;

import android.app.Dialog;
import android.view.View;

import app.logging.Logger2;
import kotlin.reflect.KProperty;
import com.d2d.mobile.screens.home.ui.patient.PatientListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FilterDialogClickListener implements View.OnClickListener {

    public final int type;

    public final Dialog dialog;

    public final PatientListFragment fragment;

    /**
     * One of two constructors; they take the dialog and fragment in opposite orders but set the
     * same three fields, so either can build any type.
     */
    public FilterDialogClickListener(Dialog dialog, PatientListFragment patientListFragment, int type) {
        this.type = type;
        this.dialog = dialog;
        this.fragment = patientListFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        PatientListFragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        // Any type other than 0, 1 or 2 runs the default branch.
        switch (type) {
            case 0:
                KProperty[] properties = PatientListFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetFilterDialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                // The page is set to 1 before loadPatients, so the reload starts from the first
                // page under the current filters instead of continuing where the list left off.
                fragment.getViewModel().page = 1;
                fragment.getViewModel().loadPatients(false, true);
                return;
            case 1:
                KProperty[] properties2 = PatientListFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetFilterDialog");
                // Passes an empty name and id 0 to Logger2 for the practice filter keys, then
                // refreshes the filter UI before the sheet closes and the list reloads.
                Logger2.putString("pref_filter_practice_name", "");
                Logger2.putInt(0, "pref_filter_practice_id");
                fragment.updateFilterVisibility();
                dialog.dismiss();
                fragment.getViewModel().page = 1;
                fragment.getViewModel().loadPatients(false, true);
                return;
            case 2:
                KProperty[] properties3 = PatientListFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetFilterDialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                fragment.getViewModel().page = 1;
                fragment.getViewModel().loadPatients(false, true);
                return;
            default:
                KProperty[] properties4 = PatientListFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetFilterDialog");
                // Four filter keys go to Logger2: rpm gets -1, mypatient gets 0, population_id
                // gets an empty string and population_id2 gets 0. updateFilterVisibility then runs
                // before the reload.
                Logger2.putInt(-1, "pref_filter_rpm");
                Logger2.putInt(0, "pref_filter_mypatient");
                Logger2.putString("pref_filter_population_id", "");
                Logger2.putInt(0, "pref_filter_population_id2");
                fragment.updateFilterVisibility();
                dialog.dismiss();
                fragment.getViewModel().page = 1;
                fragment.getViewModel().loadPatients(false, true);
                return;
        }
    }

    /**
     * Same fields as the first constructor with the fragment passed first; existing call sites may
     * use either order.
     */
    public FilterDialogClickListener(PatientListFragment patientListFragment, Dialog dialog, int type) {
        this.type = type;
        this.fragment = patientListFragment;
        this.dialog = dialog;
    }
}
